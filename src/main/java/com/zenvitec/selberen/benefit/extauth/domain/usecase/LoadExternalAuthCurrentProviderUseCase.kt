/*
 * Reads the current auth provider from the repository. The result is nullable, and the ticker
 * manager hides its message when it is null.
 */
package com.zenvitec.selberen.benefit.extauth.domain.usecase

import com.zenvitec.selberen.benefit.extauth.domain.model.ExternalAuthProvider
import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthProviderRepository

class LoadExternalAuthCurrentProviderUseCase(
    private val repository: ExternalAuthProviderRepository) {
    fun execute(): ExternalAuthProvider? {
        return repository.loadCurrentAuthProvider()
    }
}
