/*
 * Loads grid cells for one filter from TheaterGridApi, starting at page 1 and following the page
 * number in the response's next field. It pages forward only.
 */
package theater

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.theater.TheaterGridApi
import app.mapper2.toPostDto
import theater2.TheaterCell

class TvTheaterGridCellPaging(
    private val filter: String,
    private val remoteDataSource: TheaterGridApi,
) : PagingSource<Int, TheaterCell.EpicCell>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TheaterCell.EpicCell> {
        return try {
            val currentPage = params.key ?: 1
            val response = remoteDataSource.getGridTheaterCell(filter, currentPage, params.loadSize)
            // Items whose mapping returns null are dropped, so a page can hold fewer cells than
            // loadSize.
            LoadResult.Page(
                data = response.items.mapNotNull { dto -> dto.toPostDto() },
                prevKey = null,
                nextKey = response.next?.page
            )
        } catch (exception: Throwable) {
            exception.printStackTrace()
            // Any throwable, cancellation included, is logged and returned as an error result
            // rather than rethrown.
            LoadResult.Error(exception)
        }
    }

    /**
     * Refresh always restarts from page 1, whatever the scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, TheaterCell.EpicCell>): Int {
        return 1
    }

    companion object
}
