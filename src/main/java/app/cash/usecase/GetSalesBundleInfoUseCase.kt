/*
 * Fetches bundle sales details for a content sales target from the repository; runCatching turns
 * any exception into a failed Result.
 */
package app.cash.usecase

import app.billing2.SalesTarget
import app.cash.model2.SalesDetail
import app.cash.repository.CashRepository

class GetSalesBundleInfoUseCase(
    private val cashRepository: CashRepository,
) {
    suspend operator fun invoke(request: SalesTarget.Content): Result<SalesDetail.SalesBundleInfo> {
        return runCatching {
            cashRepository.getSalesBundleInfo(request)
        }
    }
}
