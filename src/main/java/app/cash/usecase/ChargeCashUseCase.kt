/*
 * Charges cash through the repository, turning any exception from chargeCash into a failed Result
 * instead of letting it propagate.
 */
package app.cash.usecase

import app.billing2.ChargeCashRequest
import app.cash.model2.ChargeCashResult
import app.cash.repository.CashRepository

class ChargeCashUseCase(
    private val repository: CashRepository,
) {
    suspend operator fun invoke(request: ChargeCashRequest): Result<ChargeCashResult> {
        return runCatching {
            repository.chargeCash(request)
        }
    }
}
