/*
 * Pages theater cells by URL: the first load fetches nextUrl, and each later load fetches the next
 * URL returned with the previous response.
 */
package theater

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.theater.TheaterGridApi
import app.mapper2.toDto
import theater2.TheaterCell

class TheaterCellPagingDataSource(
    private val nextUrl: String,
    private val remoteDataSource: TheaterGridApi
) : PagingSource<String, TheaterCell>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, TheaterCell> {
        return try {
            val currentUrl = params.key ?: nextUrl
            val response = remoteDataSource.theaterCells(currentUrl)
            // A response that maps to null becomes an Exception, which the catch below turns into
            // LoadResult.Error.
            val data = response.toDto() ?: throw Exception()
            LoadResult.Page(
                data = data.cell,
                prevKey = null,
                nextKey = response.next?.nextUrl
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }


    /**
     * Refresh ignores the paging state and restarts from nextUrl.
     */
    override fun getRefreshKey(state: PagingState<String, TheaterCell>): String? {
        return nextUrl
    }
}
