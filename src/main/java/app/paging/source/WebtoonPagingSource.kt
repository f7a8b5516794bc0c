/*
 * Pages rated or unrated webtoon cells from the user-action API, twenty per request, and isUnrated
 * fixes the endpoint for the instance's lifetime. Each load turns the server's page body into a
 * Paging page whose keys are neighbouring page numbers.
 */
package app.paging.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.remote.api.UserActionApi
import com.lorsatra.remote.model.onborading.ContentRatingCellResponse

class WebtoonPagingSource(
    private val userActionRemoteDataSource: UserActionApi,
    private val isUnrated: Boolean
) : PagingSource<Int, ContentRatingCellResponse>() {
    override fun getRefreshKey(state: PagingState<Int, ContentRatingCellResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, ContentRatingCellResponse> {
        // A null key means the initial load, which starts at page 1.
        val pageNumber = params.key ?: 1
        return try {
            val response =
                if(isUnrated) userActionRemoteDataSource.getWebtoonUnratedList(pageNumber, 20)
                else userActionRemoteDataSource.getWebtoonRatingList(pageNumber, 20)
            // A null item list yields an empty page rather than an error.
            val items = response.itemList ?: emptyList()
            val prevKey = if (pageNumber > 1) pageNumber - 1 else null
            val nextKey = response.next?.page
            PagingSource.LoadResult.Page(
                data = items,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Throwable) {
            // Any thrown exception becomes an Error result instead of propagating.
            PagingSource.LoadResult.Error(throwable = e)
        }
    }
}
