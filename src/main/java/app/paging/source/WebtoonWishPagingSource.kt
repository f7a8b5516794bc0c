/*
 * Pages the user's webtoon wish list from the user-action API in pages of twenty, starting at page
 * 1. Page numbers run one apart, so prevKey is simply the page before, and a null next link from
 * the server marks the last page.
 */
package app.paging.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.remote.api.UserActionApi
import com.lorsatra.remote.model.onborading.WebtoonWishCellResponse

class WebtoonWishPagingSource(
    private val userActionRemoteDataSource: UserActionApi
) : PagingSource<Int, WebtoonWishCellResponse>() {
    override fun getRefreshKey(state: PagingState<Int, WebtoonWishCellResponse>): Int? {
        // An anchor page with prevKey 4 restarts at 5; with no prevKey but a nextKey of 2, it
        // restarts at 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, WebtoonWishCellResponse> {
        val pageNumber = params.key ?: 1
        return try {
            val response = userActionRemoteDataSource.getWebtoonWishList(pageNumber, 20)
            val items = response.itemList ?: emptyList()
            val prevKey = if (pageNumber > 1) pageNumber - 1 else null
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
