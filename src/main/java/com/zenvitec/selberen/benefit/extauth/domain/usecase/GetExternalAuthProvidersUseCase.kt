package com.zenvitec.selberen.benefit.extauth.domain.usecase

import com.zenvitec.selberen.benefit.extauth.domain.model.ExternalAuthProvider
import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthProviderRepository
import io.reactivex.Single

/**
 * The providers the server offers for a login that returns to returnUrl; nothing runs until a
 * caller subscribes.
 */
class GetExternalAuthProvidersUseCase(private val repository: ExternalAuthProviderRepository) {
    fun execute(returnUrl: String): Single<List<ExternalAuthProvider>> {
        return repository.getAuthProviders(returnUrl)
    }
}
