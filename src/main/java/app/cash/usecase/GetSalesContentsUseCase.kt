/*
 * Fetches the sales contents for one sales code, turning any thrown exception into a failed
 * Result.
 */
package app.cash.usecase

import app.cash.model2.SalesContent
import app.cash.repository.CashRepository

class GetSalesContentsUseCase(
    private val cashRepository: CashRepository
) {
    suspend operator fun invoke(salesCode: String): Result<List<SalesContent>> = runCatching {
        cashRepository.getSalesContents(salesCode)
    }
}
