/*
 * Serves browse rows to Paging from an in-memory list that is loaded once from the browse DAO,
 * with each party row's cells replaced by a fresh lookup from the party data source. Keys are
 * zero-based page indexes. A refresh returns every row up to the end of the key's page, while an
 * append returns one page slice. Each load writes its key to the shared PageTracker, which
 * getRefreshKey reads back. Room observers on both databases invalidate the source when their
 * tables change.
 */
package app.browse.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import app.cell.row2.CellRow
import app.cell.row2.PartyRow
import app.local.BrowseCellDao
import app.mapper2.toDto
import app.party.di.PartyLocalDataSource
import app.party4.toDto
import app.party.PartyCellEntity
import app.repository.PageTracker
import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.local.BrowseDataBase
import com.lorsatra.local.party.database.PartyDatabase
import kotlin.math.min

class BrowseLocalPagingSource(
    private val tracker: PageTracker,
    private val pageSize: Int,
    local: BrowseCellDao,
    partySource: PartyLocalDataSource,
    db: BrowseDataBase,
    partyDb: PartyDatabase,
    domainType: String
) : PagingSource<Int, CellRow>() {
    private val cache = Cache(local, partySource, domainType = domainType)

    private suspend fun getNextKey(key: Int): Int? {
        val nextKey = key + 1
        // A next key is offered while its first row index is no more than the row count; with
        // pageSize 20 and 45 rows, key 1 gives 2 because 40 <= 45, and key 2 gives null because 60
        // > 45.
        if (pageSize * nextKey <= cache.size()) return nextKey
        return null
    }

    private suspend fun onAppend(key: Int): LoadResult<Int, CellRow> {
        // One page slice whose end is clamped to the row count, so key 2 of 45 rows yields rows 40
        // to 44.
        val cells = cache.subList(key * pageSize, (key + 1) * pageSize)
        val nextKey = getNextKey(key)
        return LoadResult.Page(data = cells, prevKey = null, nextKey = nextKey)
    }

    private suspend fun onRefresh(key: Int): LoadResult<Int, CellRow> {
        // Refresh returns pages 0 through key together, so a reload at key 2 with pageSize 20
        // holds up to 60 rows and needs no previous key.
        val cells = cache.take((key + 1) * pageSize)
        val nextKey = getNextKey(key)
        return LoadResult.Page(data = cells, prevKey = null, nextKey = nextKey)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CellRow> {
        val key = params.key ?: 0
        // Stored before loading so getRefreshKey can restart from the last requested page.
        tracker.currentPage = key
        // Any load type other than Refresh or Append gets an error result.
        return when (params) {
            is LoadParams.Refresh -> onRefresh(key)
            is LoadParams.Append -> onAppend(key)
            else -> LoadResult.Error(Exception())
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CellRow>): Int? {
        // The paging state is ignored, and the result falls back to 0 when no page is recorded.
        return tracker.currentPage ?: 0
    }

    // Loads the browse rows once and keeps them in memory until the source is invalidated.
    class Cache(
        private val local: BrowseCellDao,
        private val partySource: PartyLocalDataSource,
        private var cachedData: List<CellRow>? = null,
        private val domainType: String,
    ) {
        private suspend fun getData(): List<CellRow> {
            // After the first call the same list is returned, so new rows appear only through a
            // new source.
            cachedData?.let { return it }
            // Rows whose toDto returns null are dropped.
            val cells = local.getBrowseCells(domainType).mapNotNull { it.toDto() }
            val updated = updatePartyCells(cells)
            cachedData = updated
            return cachedData.orEmpty()
        }

        private suspend fun updatePartyCells(cells: List<CellRow>): List<CellRow> {
            return cells.map { cell ->
                if (cell !is PartyRow) return@map cell
                // Party codes of the row's PartyCell entries are looked up, and the result
                // replaces all of the row's cells.
                val party = cell.cells.filterIsInstance<PartyCell>()
                    .map { it.party.code }
                    .let { partySource.getPartyCells(it) }
                    .map(PartyCellEntity::toDto)
                cell.copy(cells = party)
            }
        }

        suspend fun size(): Int = getData().size

        suspend fun take(n: Int): List<CellRow> = getData().take(n)

        suspend fun subList(fromKey: Int, toKey: Int): List<CellRow> {
            // Only the end index is clamped, so fromKey must not exceed the row count.
            return getData().subList(fromKey, min(size(), toKey))
        }
    }

    /**
     * Changes to these tables invalidate the source, so Paging builds a new one with an empty
     * cache.
     */
    internal val browseObserver = object : InvalidationTracker.Observer("browseCell", "browse") {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }
    internal val partyObserver = object : InvalidationTracker.Observer("partyCell") {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    init {
        db.invalidationTracker.addObserver(browseObserver)
        partyDb.invalidationTracker.addObserver(partyObserver)
        // The observers are detached once the source is invalidated.
        registerInvalidatedCallback {
            db.invalidationTracker.removeObserver(browseObserver)
            partyDb.invalidationTracker.removeObserver(partyObserver)
        }
    }

    companion object
}
