/*
 * Pages post rows for one tab and filter from the theater API by page number, starting at page 1
 * and loading forward only.
 */
package theater

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.theater.TheaterApi
import app.cell.row2.PostRow
import app.mapper2.toDto
import app.network3.Logger2
import com.lorsatra.domain.navigation.TabType

/*
* Row(PostRow) 타입만 분리합니다 (Cell은 처리하지 않음)
* */
class TheaterAdultPlusRowPagingSource(
    private val remoteDataSource: TheaterApi,
    private val tabType: TabType,
    private val filter: String,
) : PagingSource<Int, PostRow>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PostRow> {
        return try {
            val currentPage = params.key ?: 1
            val response = remoteDataSource.getTheaterRows(tabType, filter, currentPage, params.loadSize)
            // Rows are mapped before non-PostRow results are dropped; a null rows list gives an
            // empty page, and a missing next page ends paging.
            LoadResult.Page(
                data = response.rows
                    ?.toDto()
                    ?.filterIsInstance<PostRow>()
                    ?: emptyList(),
                prevKey = null,
                nextKey = response.next?.page
            )
        } catch (e: Throwable) {
            Logger2.e(e)
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh restarts at page 1 whatever the paging state.
     */
    override fun getRefreshKey(state: PagingState<Int, PostRow>): Int? = 1

    companion object
}
