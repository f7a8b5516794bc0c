/*
 * Pages post rows from the theater API's adult-plus TV endpoint, using page numbers from 1 as
 * keys. Each response's rows are converted with toDto and only PostRow items are kept, the next
 * page number becomes the next key, and exceptions become LoadResult.Error.
 */
package theater

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import api.theater.TheaterApi
import app.cell.row2.PostRow
import app.mapper2.toDto

class TvTheaterAdultPlusRowPagingSource(private val remoteDataSource: TheaterApi) :
    PagingSource<Int, PostRow>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PostRow> {
        val currentPage = params.key ?: 1
        return try {
            val response = remoteDataSource.getTvTheaterAdultPlus(
                page = currentPage, pageSize = params.loadSize
            )
            // A null next ends paging after this page.
            val nextPageNumber = response.next?.page
            LoadResult.Page(
                data = response.rows?.toDto()?.filterIsInstance<PostRow>() ?: emptyList(),
                prevKey = null,
                nextKey = nextPageNumber
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PostRow>): Int? {
        return 1
    }
}
