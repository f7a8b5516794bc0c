/*
 * Exposes gift history as a paged Flow, creating a new GiftPagingSource for the given type each
 * time Paging asks for one. The first load and every later page request ten items.
 */
package app.gift2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.gift.GiftRemoteDataSource
import app.gift3.GiftHistory
import app.gift3.GiftHistoryService
import kotlinx.coroutines.flow.Flow

class GiftRepository(
    internal val remoteDataSource: GiftRemoteDataSource
) : GiftHistoryService {

    override fun getGiftHistory(type: String): Flow<PagingData<GiftHistory>> = Pager(
        config = PagingConfig(pageSize = 10, initialLoadSize = 10),
        pagingSourceFactory = { GiftPagingSource(type, remoteDataSource) }
    ).flow

    companion object
}
