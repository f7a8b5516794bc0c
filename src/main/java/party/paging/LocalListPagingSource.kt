package party.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.party.PartyCellEntity

// Pages through an in-memory list of party cells
class LocalListPagingSource(
    private val localDataSource: List<PartyCellEntity>,
) : PagingSource<Int, PartyCellEntity>() {

    /**
     * Keys are item offsets into the list, not page numbers, so a null key starts at the first
     * item.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PartyCellEntity> = try {
        val position = params.key ?: 0

        // A refresh loads everything from 0 up to the key, so earlier items stay visible after
        // invalidation.
        val (start, end) = when (params) {
            is LoadParams.Refresh -> 0 to position

            is LoadParams.Prepend -> {
                position - params.loadSize to position
            }
            is LoadParams.Append -> {
                position to position + params.loadSize
            }
        }

        // Ensure if the end index of subList is greater than list length, there's no exception
        val listSize = localDataSource.size
        // Prepend can give a negative start and append can run past the end, so both bounds are
        // clamped before subList.
        val safeStart = start.coerceIn(0, listSize)
        val safeEnd = end.coerceIn(0, listSize)
        val data = localDataSource.subList(safeStart, safeEnd)

        // Keys use the unclamped bounds, e.g. size 25 with load 20 at 20 gives end 40, so nextKey
        // is null.
        val nextPageNumber = if (end < listSize) end else null
        val prevPageNumber = if (start > 0) start else null

        LoadResult.Page(
            data = data,
            prevKey = prevPageNumber,
            nextKey = nextPageNumber,
        )
    } catch (exception: Throwable) {
        LoadResult.Error(exception)
    }

    /**
     * the [PagingState] that's used to determine the key to start
     * loading when calling [PagingSource.refresh] due to invalidation.
     */
    override fun getRefreshKey(state: PagingState<Int, PartyCellEntity>): Int? {
        val totalPagesSize = state.pages.sumOf { it.data.size }
        val currentPageSize =
            state.config.pageSize

        // The refresh key is an end offset, at least one page, so the refresh reloads everything
        // already shown.
        return maxOf(totalPagesSize, currentPageSize)
    }

    companion object
}
