/*
 * Exposes gift history as a paged flow by passing the requested type straight to the service.
 */
package app.gift3

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

class GetGiftHistoryUseCase(
    private val repository: GiftHistoryService,
) {
    operator fun invoke(type: String): Flow<PagingData<GiftHistory>> {
        return repository.getGiftHistory(type)
    }
}
