package app.repository

import androidx.paging.PagingData
import com.lorsatra.remote.model.ListDetailResult
import com.lorsatra.remote.model.ListWishModelResponse
import com.lorsatra.remote.model.cell.Cell
import kotlinx.coroutines.flow.Flow

/**
 * Kotlin form of WishListRepository (the decompiled Java form waits in pending): wishing a list,
 * cancelling and checking it, and a list's detail with the paged flow of its cells.
 */
interface WishListRepository {
    suspend fun checkWishList(id: String, type: String): Result<ListWishModelResponse>

    suspend fun wishList(id: String, type: String): Result<ListWishModelResponse>

    suspend fun cancelWishList(id: String, type: String): Result<ListWishModelResponse>

    suspend fun getListDetail(id: String, type: String, searchId: String): Pair<ListDetailResult, Flow<PagingData<Cell>>>
}
