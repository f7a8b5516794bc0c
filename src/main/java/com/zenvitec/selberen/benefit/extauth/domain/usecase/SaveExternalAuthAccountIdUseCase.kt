/*
 * Persists the given account id through the account id repository, which the load and reset use
 * cases share.
 */
package com.zenvitec.selberen.benefit.extauth.domain.usecase

import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthAccountIdRepository

class SaveExternalAuthAccountIdUseCase(private val repository: ExternalAuthAccountIdRepository) {
    fun execute(accountId: String) {
        repository.saveAccountId(accountId)
    }
}
