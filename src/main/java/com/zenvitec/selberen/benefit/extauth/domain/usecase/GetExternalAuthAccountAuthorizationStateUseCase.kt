/*
 * Fetches an account authorization state for the given provider key as an RxJava Single. The key
 * goes to the repository unchanged, and this class adds no processing.
 */
package com.zenvitec.selberen.benefit.extauth.domain.usecase

import com.zenvitec.selberen.benefit.extauth.domain.model.AccountAuthorizationState
import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthAccountAuthorizationStateRepository
import io.reactivex.Single

internal class GetExternalAuthAccountAuthorizationStateUseCase(
    private val repository: ExternalAuthAccountAuthorizationStateRepository
) {
    fun execute(authProviderKey: String): Single<AccountAuthorizationState> {
        return repository.getAccountAuthorizationState(authProviderKey)
    }
}
