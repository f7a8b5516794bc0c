/*
 * Asks the click-count repository to increment the stored ad click count; the ticker manager calls
 * this on every ad click.
 */
package com.zenvitec.selberen.benefit.extauth.domain.usecase

import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthAdClickCountRepository

class IncrementExternalAuthAdClickCountUseCase(
    private val repository: ExternalAuthAdClickCountRepository
) {
    fun execute() {
        repository.incrementAdClickCount()
    }
}
