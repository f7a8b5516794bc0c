/*
 * Pages the Cells of one list, keyed by PagingResponse values. load hands the key to loadData,
 * which runs on IO and either reuses the preloaded first page or calls getListContents, then
 * attaches the previous and next keys. getRefreshKey rebuilds the anchor page's key from its
 * neighbours. Any exception thrown while loading comes back as LoadResult.Error.
 */
package app.remote.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorsatra.remote.model.PagingResponse
import app.remote.api.WishListApi
import com.lorsatra.remote.model.ListContentsResult
import com.lorsatra.remote.model.cell.Cell
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListContentRemotePagingSource(
    private val listService: WishListApi,
    private val listId: String,
    private val type: String,
    private val contents: ListContentsResult?
) : PagingSource<PagingResponse, Cell>() {

    override suspend fun load(params: LoadParams<PagingResponse>): LoadResult<PagingResponse, Cell> =
        loadData(listId, type, params.key)

    /**
     * Recovers the anchor page's own key from its neighbours, e.g. a prevKey of page 2 gives page
     * 3. A null page in that key throws on !!. With no anchor or no neighbour keys it returns
     * null, so the reload runs as a first load.
     */
    override fun getRefreshKey(state: PagingState<PagingResponse, Cell>): PagingResponse? =
        state.anchorPosition?.let { anchorPosition ->
            val prev = state.closestPageToPosition(anchorPosition)?.prevKey
            val next = state.closestPageToPosition(anchorPosition)?.nextKey
            when {
                prev != null -> prev.copy(page = prev.page!! + 1)
                next != null -> next.copy(page = next.page!! - 1)
                else -> null
            }
        }

    companion object {
        /**
         * INITIAL_PAGE and PAGE_SIZE are used only to request the first page when no preloaded
         * contents were given.
         */
        const val INITIAL_PAGE = 1
        const val PAGE_SIZE = 10
    }

    private suspend fun loadData(
        listId: String,
        type: String,
        key: PagingResponse?
    ): LoadResult<PagingResponse, Cell> =
        try {
            withContext(Dispatchers.IO) {
                val response = when (key) {
                    // A null key marks the first load, so preloaded contents are served without a
                    // request. Later pages send key.offset as the fourth argument.
                    null -> contents ?: listService.getListContents(
                        listId,
                        type,
                        INITIAL_PAGE,
                        PAGE_SIZE
                    ).result

                    else -> listService.getListContents(
                        listId,
                        type,
                        key.page!!,
                        key.offset
                    ).result
                }

                val listBooks = response.cells ?: emptyList()
                // No previous key for the first load or the first page.
                val nextKey: PagingResponse? =
                    if (key == null || key.page == INITIAL_PAGE) null else key.copy(
                        page = key.page!!.minus(
                            1
                        )
                    )
                // The computed key fills the previous-key slot, e.g. page 3 yields page 2.
                // response.next becomes the next key, so a null next stops appending.
                LoadResult.Page(listBooks, nextKey, response.next)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
}
