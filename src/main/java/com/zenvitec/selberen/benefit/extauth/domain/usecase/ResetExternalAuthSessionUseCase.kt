package com.zenvitec.selberen.benefit.extauth.domain.usecase

import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthSessionRepository

/**
 * Clears the cached external-auth session through the repository.
 */
class ResetExternalAuthSessionUseCase(private val repository: ExternalAuthSessionRepository) {
    fun execute() {
        repository.resetSession()
    }
}
