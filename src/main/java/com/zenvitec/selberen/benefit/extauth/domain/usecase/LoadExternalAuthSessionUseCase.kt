/*
 * Returns the cached session string from the session repository; it is the read side of
 * CacheExternalAuthSessionUseCase.
 */
package com.zenvitec.selberen.benefit.extauth.domain.usecase

import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthSessionRepository

class LoadExternalAuthSessionUseCase(private val repository: ExternalAuthSessionRepository) {
    fun execute(): String {
        return repository.loadSession()
    }
}
