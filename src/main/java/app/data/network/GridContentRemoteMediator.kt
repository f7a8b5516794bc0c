/*
 * Fetches pages of grid cells from the content API and stores them in the local cell cache, keyed
 * by API path and query, so the paged list of Cell3 reads from the cache. Each successful load
 * also records the next page number, and the following append resumes from it. A refresh calls
 * onRefresh and restarts at page 1, which first clears the cached cells for that key. Prepend is
 * never fetched. Party cells are also upserted into a separate party store.
 */
package app.data.network

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.browse.cell.BrowseCellEntity
import app.cell.Cell3
import app.cell.cache.CellCache
import app.mapper2.toDto
import app.mapper2.toEntity
import app.party.di.PartyLocalDataSource
import app.party4.toEntity
import app.remote.source.ContentGridApi
import com.lorsatra.remote.model.cell.Cell
import com.lorsatra.remote.model.cell.PartyCellResponse

@OptIn(ExperimentalPagingApi::class)
class GridContentRemoteMediator(
    private val remoteDataSource: ContentGridApi,
    private val localDataSource: CellCache,
    private val partyLocalDataSource: PartyLocalDataSource,
    private val apiPath: String,
    private val query: Map<String, String>,
    private val needPaging: Boolean,
    private val onRefresh: () -> Unit,
) : RemoteMediator<Int, Cell3>() {

    /**
     * Cells whose toEntity(0) returns null are left out of the cache insert. The party upsert is
     * built separately from the raw list, so it gets every PartyCellResponse, and it runs even
     * when that list is empty.
     */
    suspend fun insertToDb(path: String, params: Map<String, String>, cells: List<Cell>) {
        val entityList = arrayListOf<BrowseCellEntity>()
        val targets = cells
        targets.forEach {
            it.toEntity(0)?.let(entityList::add)
        }
        localDataSource.insertCells(path, params, entityList)

        targets.filterIsInstance<PartyCellResponse>().map {
            it.toDto().toEntity()
        }.let {
            partyLocalDataSource.upsertPartyCells(it)
        }
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Cell3>): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> {
                onRefresh.invoke()
                1
            }

            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // An append with no stored page falls back to page 1, which also triggers the clear
            // below.
            LoadType.APPEND -> localDataSource.getRemotePage(apiPath, query) ?: 1
        }
        // The clear runs before the request, so if page 1 fails, this key's cache stays empty.
        if (page == 1) localDataSource.clear(apiPath, query)

        return try {
            val pageSize = state.config.pageSize
            val map = hashMapOf<String, String>()
            // Query entries are added after page and size, so a "page" or "size" key in query
            // replaces the computed one.
            if (needPaging) {
                map["page"] = page.toString()
                map["size"] = pageSize.toString()
            }
            map.putAll(query)
            val response = remoteDataSource.getContent(apiPath, map).getOrThrow()

            val cells = response.result?.items ?: emptyList()
            insertToDb(apiPath, query, cells)

            val next = response.result?.next
            next?.let {
                localDataSource.setRemotePage(apiPath, query, it.page)
            }
            // A missing next ends paging. A null result also gives an empty cell list and ends
            // paging.
            MediatorResult.Success(endOfPaginationReached = next == null)
        } catch (e: Throwable) {
            e.printStackTrace()
            MediatorResult.Error(e)
        }
    }

    companion object
}
