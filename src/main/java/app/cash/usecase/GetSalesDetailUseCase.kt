/*
 * Loads one sales target's detail from the repository, returning any thrown exception as a failed
 * Result.
 */
package app.cash.usecase

import app.billing2.SalesTarget
import app.cash.model2.SalesDetail
import app.cash.repository.CashRepository

class GetSalesDetailUseCase(
    private val cashRepository: CashRepository
) {
    suspend operator fun invoke(request: SalesTarget): Result<SalesDetail> = runCatching {
        cashRepository.getSalesDetail(request)
    }
}
