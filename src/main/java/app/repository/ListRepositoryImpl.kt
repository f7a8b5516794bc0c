/*
 * Forwards each wish-list call to ListApi with the given id and type, and wraps the cancel, check
 * and add calls in runCatching so that a thrown error comes back as a failed Result.
 */
package app.repository

import app.remote.api.ListApi
import com.lorsatra.remote.model.ListDetailResult
import com.lorsatra.remote.model.ListWishModelResponse
import com.lorsatra.remote.model.cell.Cell
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData

class ListRepositoryImpl(private val remote: ListApi) : WishListRepository {
    override suspend fun cancelWishList(
        id: String,
        type: String
    ): Result<ListWishModelResponse> = runCatching {
        remote.cancelWishList(id, type)
    }

    override suspend fun checkWishList(
        id: String,
        type: String
    ): Result<ListWishModelResponse> = runCatching {
        remote.checkWishList(id, type)
    }

    /**
     * This call is not wrapped, so any exception from remote reaches the caller directly; it
     * returns the detail paired with a paged cell flow.
     */
    override suspend fun getListDetail(
        id: String,
        type: String,
        searchId: String
    ): Pair<ListDetailResult, Flow<PagingData<Cell>>> {
        return remote.getListDetail(id, type, searchId)
    }

    override suspend fun wishList(id: String, type: String): Result<ListWishModelResponse> =
        runCatching {
            remote.wishList(id, type)
        }
}
