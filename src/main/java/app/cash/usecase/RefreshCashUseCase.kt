/*
 * Refreshes cash through the repository, letting any exception reach the caller.
 */
package app.cash.usecase

import app.cash.repository.CashRepository

class RefreshCashUseCase(
    private val cashRepository: CashRepository
) {
    suspend operator fun invoke() {
        cashRepository.refreshCash()
    }
}
