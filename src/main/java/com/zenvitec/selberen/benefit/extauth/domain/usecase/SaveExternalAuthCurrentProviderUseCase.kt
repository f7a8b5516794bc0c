/*
 * Stores the given provider as the current one through the provider repository; the ticker and
 * snack bar managers read it back through LoadExternalAuthCurrentProviderUseCase.
 */
package com.zenvitec.selberen.benefit.extauth.domain.usecase

import com.zenvitec.selberen.benefit.extauth.domain.model.ExternalAuthProvider
import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthProviderRepository

class SaveExternalAuthCurrentProviderUseCase(
    private val repository: ExternalAuthProviderRepository) {
    fun execute(provider: ExternalAuthProvider) {
        repository.saveCurrentAuthProvider(provider)
    }
}
