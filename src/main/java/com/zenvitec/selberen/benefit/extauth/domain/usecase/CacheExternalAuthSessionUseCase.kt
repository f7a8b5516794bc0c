/*
 * Stores a session string by handing it straight to the session repository, with no other work.
 */
package com.zenvitec.selberen.benefit.extauth.domain.usecase

import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthSessionRepository

class CacheExternalAuthSessionUseCase(private val repository: ExternalAuthSessionRepository) {
    fun execute(session: String) {
        repository.cacheSession(session)
    }
}
