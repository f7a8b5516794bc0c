/*
 * Loads watched cells for one domainType from WatchedRemoteApi page by page, with the token from
 * each response becoming the key of the next load.
 */
package remote.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.remote.source.WatchedRemoteApi
import com.lorsatra.remote.model.cell.Cell

class WatchedRemotePagingSource(
    private val remote: WatchedRemoteApi,
    private val domainType: String
) : PagingSource<String, Cell>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Cell> {
        // A null key means the initial load, which sends an empty page_token.
        val pageKey = params.key ?: ""
        val pageSize = params.loadSize
        val parameters = mapOf(
            "page_token" to pageKey,
            "size" to pageSize.toString()
        )
        val response = remote.getWatchedData(parameters, domainType)

        // prevKey stays null, so pages load only forward. nextKey is null when the response has no
        // page token, which stops further loads.
        return response.getOrNull()?.let { pair ->
            LoadResult.Page(
                data = pair.second,
                prevKey = null,
                nextKey = pair.first?.page
            )
        } ?: LoadResult.Error(response.exceptionOrNull() ?: Exception("Unknown error occurred"))
    }

    override fun getRefreshKey(state: PagingState<String, Cell>): String? {
        // Refresh ignores the anchor position and always reloads from the first page.
        return ""
    }

    companion object

}
