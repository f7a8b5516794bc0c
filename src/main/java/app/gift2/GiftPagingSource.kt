/*
 * Loads gift history pages of one direction type from the remote data source and maps each item to
 * GiftHistory. Any exception is printed and handed to Paging as LoadResult.Error.
 */
package app.gift2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.gift.GiftRemoteDataSource
import app.gift3.GiftHistory

class GiftPagingSource(
    private val type: String,
    private val remoteDataSource: GiftRemoteDataSource,
) : PagingSource<Int, GiftHistory>() {

    /**
     * A refresh always restarts at page 1, whatever the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, GiftHistory>): Int? = 1

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, GiftHistory> {
        return try {
            // The initial load carries no key, so paging starts at page 1.
            val page = params.key ?: 1

            val response = remoteDataSource.getGiftHistory(
                type,
                params.loadSize,
                page
            )

            LoadResult.Page(
                data = response.items.map { it.toDto(type) },
                prevKey = null,
                nextKey = response.next
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    companion object
}
