/*
 * Pages resume cells for one domainType from ResumeRemoteApi, sending a page token and the load
 * size, then passing the returned token on as the next key.
 */
package remote.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.remote.source.ResumeRemoteApi
import com.lorsatra.remote.model.cell.Cell

class ResumeRemotePagingSource(
    private val remote: ResumeRemoteApi,
    private val domainType: String
) : PagingSource<String, Cell>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Cell> {
        // The first load has no key, so it sends an empty token.
        val pageKey = params.key ?: ""
        val pageSize = params.loadSize
        val parameters = mapOf(
            "page_token" to pageKey,
            "size" to pageSize.toString()
        )
        val response = remote.getResumeData(parameters, domainType)

        // Loading only moves forward. A null returned page ends the list, and a failed response
        // without an exception becomes a generic error.
        return response.getOrNull()?.let { pair ->
            LoadResult.Page(
                data = pair.second,
                prevKey = null,
                nextKey = pair.first?.page
            )
        } ?: LoadResult.Error(response.exceptionOrNull() ?: Exception("Unknown error occurred"))
    }

    override fun getRefreshKey(state: PagingState<String, Cell>): String? {
        // Every refresh restarts from the empty token, whatever the scroll position.
        return ""
    }

    companion object

}
