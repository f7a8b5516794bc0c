/*
 * Clears the stored account id through the repository that the save and load use cases also use.
 */
package com.zenvitec.selberen.benefit.extauth.domain.usecase

import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthAccountIdRepository

class ResetExternalAuthAccountIdUseCase(private val repository: ExternalAuthAccountIdRepository) {
    fun execute() {
        repository.resetAccountId()
    }
}
