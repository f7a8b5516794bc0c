/*
 * Forwards wish-list calls to WishListApi and builds paged list details. getListDetail fetches the
 * detail first. It then returns the detail with a Pager flow whose paging sources reuse the
 * detail's contents as their first page, so that page is not requested again.
 */
package app.remote.source

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.remote.api.ListApi
import app.remote.api.WishListApi
import com.lorsatra.remote.model.ListDetailResult
import com.lorsatra.remote.model.ListWishModelResponse
import com.lorsatra.remote.model.cell.Cell
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class ListRemoteDataSourceImpl(
    private val listService: WishListApi
) : ListApi {

    /**
     * Adding, cancelling and checking all pass id and type straight to the service and return its
     * response unchanged.
     */
    override suspend fun wishList(id: String, type: String): ListWishModelResponse {
        return listService.wishList(id, type)
    }

    override suspend fun cancelWishList(
        id: String,
        type: String
    ): ListWishModelResponse {
        return listService.cancelWishList(id, type)
    }

    override suspend fun checkWishList(
        id: String,
        type: String
    ): ListWishModelResponse {
        return listService.checkWishList(id, type)
    }

    override suspend fun getListDetail(
        id: String,
        type: String,
        searchId: String
    ): Pair<ListDetailResult, Flow<PagingData<Cell>>> {
        // This request runs in the caller's coroutine context, and a failure here reaches the
        // caller. Only the paging setup below moves to IO.
        val listDetailResult = listService.getListDetail(id, type, searchId).result
        return withContext(Dispatchers.IO) {
            val contents = listDetailResult.contents
            // Page size follows the preloaded first page so later pages line up with it; with no
            // contents or an empty first page it falls back to 10.
            val pageSize = contents?.cells?.size?.takeIf { it > 0 } ?: 10
            // prefetchDistance is half a page, so 10 cells prefetch at 5 from the end.
            val pageConfig = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = pageSize / 2,
                enablePlaceholders = true,
                initialLoadSize = pageSize
            )
            // The factory runs for each new paging source, such as after invalidation. Every
            // source gets the same preloaded contents, so a null-key reload serves them again
            // instead of fetching.
            val pager = Pager(pageConfig, pagingSourceFactory = {
                ListContentRemotePagingSource(
                    listService,
                    listId = id,
                    type = type,
                    contents = contents
                )
            })
            listDetailResult to pager.flow
        }
    }
}
