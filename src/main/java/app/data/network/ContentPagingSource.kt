/*
 * Pages one cached cell list, keyed by apiPath and query, by slicing the whole list in memory.
 * Party cells are swapped for their locally stored version along the way. A cache change for that
 * key, or any change to the partyCell table, invalidates the source so Paging builds a new one.
 * The page index is mirrored into PageTracker so a new source can restart where the old one
 * stopped.
 */
package app.data.network

import androidx.room.InvalidationTracker
import app.cell.Cell3 as Cell
import app.cell.cache.CellCache
import app.mapper2.toDto
import app.party.di.PartyLocalDataSource
import app.party4.toDto
import app.repository.PageTracker
import app.cell.row2.CellLayout
import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.local.party.database.PartyDatabase
import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * 전체 셀을 가져온 뒤 loadSize 단위로 잘라서 자체 Paging 구현
 * **/
class ContentPagingSource(
    private val dataSource: CellCache,
    private val partySource: PartyLocalDataSource,
    private val partyDatabase: PartyDatabase,
    private val apiPath: String,
    private val query: Map<String, String>,
    private val pageTracker: PageTracker
) : PagingSource<Int, Cell>() {

    private val invalidationObserver = object : InvalidationTracker.Observer("partyCell") {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    init {
        dataSource.addInvalidateListener(apiPath, query) { invalidate() }
        partyDatabase.invalidationTracker.addObserver(invalidationObserver)

        // Runs once after invalidation. It removes both listeners, so the old source stops
        // reacting once it has been replaced.
        registerInvalidatedCallback {
            dataSource.removeInvalidateListener(apiPath, query)
            partyDatabase.invalidationTracker.removeObserver(invalidationObserver)
        }
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, Cell> {
        val currentKey = params.key ?: 0
        // Stored before the data is read, so getRefreshKey returns the last requested page even if
        // this load throws.
        pageTracker.currentPage = currentKey

        val cells = dataSource.getCells(apiPath, query)
            .mapNotNull {
                // Cells whose layout resolves to null are dropped.
                when (val layout = CellLayout.stringTo(it.cellType ?: "")) {
                    null -> null

                    else -> {
                        it.toDto(layout).let { cell ->
                            when(cell) {
                                is PartyCell -> {
                                    // A party cell with no local entity is dropped by mapNotNull
                                    // rather than shown stale.
                                    partySource.getPartyCell(cell.party.code)?.let { partyCellEntity ->
                                        partyCellEntity.toDto()
                                    }
                                }

                                else -> cell
                            }
                        }
                    }
                }
            }

        return when (params) {
            is PagingSource.LoadParams.Refresh<Int> -> {
                val nextKey = currentKey + 1

                // Refresh reloads every page up to the key. With key 2 and loadSize 20 it takes
                // the first 60 cells and sets nextKey to 3, so prevKey can stay null.
                val result = cells.take(params.loadSize * nextKey)
                PagingSource.LoadResult.Page(
                    result,
                    null,
                    if (result.isEmpty()) null else nextKey
                )
            }

            is PagingSource.LoadParams.Append<Int> -> {
                // Both bounds are clamped to the list size. With key 3, loadSize 20 and 70 cells
                // this gives 60..70. Those 10 cells are fewer than loadSize, so nextKey is null
                // and appending stops.
                val startIndex = (params.loadSize * currentKey).coerceIn(0, cells.size)
                val endIndex = (startIndex + params.loadSize).coerceIn(0, cells.size)

                val result = cells.subList(startIndex, endIndex)

                PagingSource.LoadResult.Page(
                    result,
                    null,
                    if (result.size >= params.loadSize) currentKey + 1 else null
                )
            }

            is PagingSource.LoadParams.Prepend<Int> -> PagingSource.LoadResult.Error(Throwable())
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Cell>): Int {
        val currentKey = pageTracker.currentPage

        return currentKey ?: 0
    }
}
