/*
 * Reads the stored ad click count as a Long; the ticker manager compares it against its limit of
 * three.
 */
package com.zenvitec.selberen.benefit.extauth.domain.usecase

import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthAdClickCountRepository

class LoadExternalAuthAdClickCountUseCase(
    private val repository: ExternalAuthAdClickCountRepository
) {
    fun execute(): Long {
        return repository.loadAdClickCount()
    }
}
