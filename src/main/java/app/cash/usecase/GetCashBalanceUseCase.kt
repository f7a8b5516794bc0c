/*
 * Reads the cash balance from the repository; any exception thrown comes back as a failed Result.
 */
package app.cash.usecase

import app.cash.model2.CashBalance
import app.cash.repository.CashRepository

class GetCashBalanceUseCase(
    private val cashRepository: CashRepository,
) {
    suspend operator fun invoke(): Result<CashBalance> {
        return runCatching {
            cashRepository.getCashBalance()
        }
    }
}
