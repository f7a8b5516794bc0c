/*
 * Pages rated or unrated video cells from the user-action API, with isUnrated choosing the
 * endpoint once per instance. Paging calls load with a 1-based page number and a request size of
 * twenty, and calls getRefreshKey to pick where a refresh restarts.
 */
package app.paging.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.remote.api.UserActionApi
import com.lorsatra.remote.model.onborading.ContentRatingCellResponse

class VideoPagingSource(
    private val userActionRemoteDataSource: UserActionApi,
    private val isUnrated: Boolean
) : PagingSource<Int, ContentRatingCellResponse>() {
    override fun getRefreshKey(state: PagingState<Int, ContentRatingCellResponse>): Int? {
        // Rebuilds the anchor page's own number from a neighbouring key: a prevKey of 2 gives 3,
        // or for page one (prevKey null) a nextKey of 2 gives 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, ContentRatingCellResponse> {
        val pageNumber = params.key ?: 1
        return try {
            val response =
                if(isUnrated) userActionRemoteDataSource.getVideoUnratedList(pageNumber, 20)
                else userActionRemoteDataSource.getVideoRatingList(pageNumber, 20)
            val items = response.itemList ?: emptyList()
            val prevKey = if (pageNumber > 1) pageNumber - 1 else null
            // A missing next link ends forward paging.
            val nextKey = response.next?.page
            PagingSource.LoadResult.Page(
                data = items,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Throwable) {
            PagingSource.LoadResult.Error(throwable = e)
        }
    }
}
