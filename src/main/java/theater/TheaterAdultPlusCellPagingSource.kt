/*
 * Pages portrait cells from the theater API by page number, loading forward only from initPage and
 * taking each next page number from the response.
 */
package theater

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.theater.TheaterApi
import app.mapper2.toDto
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.remote.model.cell.PortraitCellResponse

class TheaterAdultPlusCellPagingSource(
    private val type: String,
    private val initPage: Int,
    private val remoteDataSource: TheaterApi
) : PagingSource<Int, PortraitCell>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PortraitCell> {
        return try {
            // The first load has no key, so it starts at initPage.
            val currentPage = params.key ?: initPage
            val response =
                remoteDataSource.getTheaterAdultPlusCellPaging(
                    type,
                    currentPage,
                    params.loadSize
                )
            val next = response?.next?.page
            // A null response or null items list gives an empty page, and items of other cell
            // types are dropped.
            val cells = response?.items
                ?.filterIsInstance<PortraitCellResponse>()
                ?.map { it.toDto() }
                ?: emptyList()

            LoadResult.Page(
                data = cells,
                prevKey = null,
                nextKey = next
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }


    /**
     * Refresh ignores the scroll position and always restarts at initPage.
     */
    override fun getRefreshKey(state: PagingState<Int, PortraitCell>): Int? {
        return initPage
    }
}
