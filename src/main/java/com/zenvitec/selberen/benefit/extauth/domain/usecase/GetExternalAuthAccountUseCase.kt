/*
 * Fetches the external auth account as an RxJava Single by delegating to the account repository,
 * with no arguments or extra processing.
 */
package com.zenvitec.selberen.benefit.extauth.domain.usecase

import com.zenvitec.selberen.benefit.extauth.domain.model.ExternalAuthAccount
import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthAccountRepository
import io.reactivex.Single

internal class GetExternalAuthAccountUseCase(
    private val repository: ExternalAuthAccountRepository
) {
    fun execute(): Single<ExternalAuthAccount> {
        return repository.getAccount()
    }
}
