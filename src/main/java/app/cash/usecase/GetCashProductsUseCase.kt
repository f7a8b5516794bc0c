/*
 * Hands back the repository's paged cash product Flow as is, with no Result wrapping, so errors
 * are not caught here.
 */
package app.cash.usecase

import androidx.paging.PagingData
import app.cash.model2.CashProduct
import app.cash.repository.CashRepository
import kotlinx.coroutines.flow.Flow

class GetCashProductsUseCase(
    private val cashRepository: CashRepository,
) {
    operator fun invoke(): Flow<PagingData<CashProduct>> {
        return cashRepository.getCashProducts()
    }
}
