/*
 * Pages rows of cells for one tab and filter from the theater API into CellRow items for the
 * Paging library. load turns the key into a page number, fetch calls the API and maps each
 * RowResponse through toTheaterRow, and the response's next page becomes the next key. Party rows
 * are written to the local party store and read back as a live flow, while other rows carry a
 * fixed cell list. Rows of unknown cell type are dropped.
 */
package theater

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import api.theater.TheaterApi
import app.cell.Cell3
import app.cell.row2.CellRow
import app.cell.row2.CellType3 as CellType
import app.cell.row2.CellRow2
import app.mapper2.toDto
import logging.Logger
import com.lorsatra.remote.model.PagingResponse
import app.party.di.PartyLocalDataSource
import app.party4.toDto
import app.party4.toEntity
import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.navigation.TabType
import com.lorsatra.remote.model.RowResponse
import com.lorsatra.remote.model.cell.Cell
import kotlinx.coroutines.flow.mapLatest

/**
 * tabType and filter are fixed for the instance, so every page loaded by one source uses the same
 * tab and filter.
 */
class TheaterRowPagingSource(
    private val theaterRemoteDataSource: TheaterApi,
    private val partyLocalDataSource: PartyLocalDataSource,
    private val tabType: TabType,
    private val filter: String,
) : PagingSource<Int, CellRow>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CellRow> {
        // The key is null on the first load, so paging starts at page 1.
        val currentPage = params.key ?: 1

        return try {
            val (response, nextPage) = fetch(currentPage, params.loadSize)
            Logger.d("response $response")
            Logger.d("nextPage $nextPage")
            // prevKey is null, so paging only moves forward, and a null next page ends the list.
            LoadResult.Page(
                data = response,
                prevKey = null,
                nextKey = nextPage?.page,
            )
        } catch (e: Throwable) {
            // Any failure, including the relation exception thrown in toTheaterRow, becomes an
            // Error result for the whole page.
            LoadResult.Error(e)
        }
    }

    private suspend fun fetch(page: Int, loadSize: Int): Pair<List<CellRow>, PagingResponse?> {
        // A null rows list yields an empty page but still passes next along, so paging can
        // continue past it.
        return with(theaterRemoteDataSource.getTheaterRows(tabType, filter, page, loadSize)) {
            rows?.mapNotNull { toTheaterRow(it) }.orEmpty() to next
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CellRow>): Int? {
        // A refresh always restarts from page 1, whatever the current position.
        return 1
    }

    private suspend fun toTheaterRow(rowResponse: RowResponse): CellRow? {
        // Unknown cell types return null here, and mapNotNull in fetch removes those rows.
        val cellType = CellType.of(rowResponse.cellType) ?: return null
        return when (cellType) {
            CellType.PARTY -> {
                val partyCells = rowResponse.cells.filterAndConvertCells()
                    .filterIsInstance<PartyCell>()
                // The fetched party cells are stored before the flow below is built; the flow
                // selects cells by this row's party codes and drops null entries.
                partyLocalDataSource.upsertPartyCells(partyCells.map { it.toEntity() })
                with(rowResponse) {
                    // relation is null when the response has no relations; otherwise the first
                    // mapped item that is a Relation is used, and if none is, the exception fails
                    // the page load.
                    CellRow2.LocalSync(
                        0,
                        type = type,
                        summary = summary?.toDto(),
                        cellType = cellType,
                        title = title,
                        subtitle = subtitle,
                        headerMedia = headerImage?.toDto(),
                        cellListFlow = partyLocalDataSource.getPartyCellListFlow(
                            partyCells.map { it.party.code }
                        ).mapLatest { it.mapNotNull { cell -> cell?.toDto() } },
                        remyId = remy?.responseId,
                        relation = relations?.mapNotNull { it.toDto() }?.let { relationList ->
                            relationList.find { it is Relation }
                                ?: throw Exception("relation can't found : " + relationList)
                        },
                        remyNarration = remy?.context?.toString(),
                        remyRowIndex = remy?.rowIndex,
                    )
                }
            }
            else -> {
                // Other row types keep the converted cells as a fixed list with no local sync.
                with(rowResponse) {
                    CellRow2.Static(
                        0,
                        type = type,
                        summary = summary?.toDto(),
                        cellType = cellType,
                        title = title,
                        subtitle = subtitle,
                        headerMedia = headerImage?.toDto(),
                        cells = cells.filterAndConvertCells(),
                        remyId = remy?.responseId,
                        relation = relations?.mapNotNull { it.toDto() }?.let { relationList ->
                            relationList.find { it is Relation }
                                ?: throw Exception("relation can't found : " + relationList)
                        },
                        remyNarration = remy?.context?.toString(),
                        remyRowIndex = remy?.rowIndex,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * A null list counts as empty; only cells whose type CellType.of recognises are kept, and
         * only toDto results that are Cell3, so three cells, one of unknown type and one mapping
         * elsewhere, yield one.
         */
        private fun List<Cell>?.filterAndConvertCells(): ArrayList<Cell3> =
            (this ?: listOf())
                .filter { CellType.of(it.cellType ?: "") != null }
                .mapNotNullTo(ArrayList()) { toDto(it) as? Cell3 }
    }
}
