/*
 * Clears the stored current provider through the same repository that the save and load use cases
 * use.
 */
package com.zenvitec.selberen.benefit.extauth.domain.usecase

import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthProviderRepository

class ResetExternalAuthCurrentProviderUseCase(
    private val repository: ExternalAuthProviderRepository) {
    fun execute() {
        repository.resetCurrentAuthProvider()
    }
}
