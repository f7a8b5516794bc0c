/*
 * Builds a party page by fetching its rows from the remote source, caching their cells and per-row
 * party codes in local storage, and giving each row its own paged stream of cells.
 * getPartyPageData clears the local rows and writes fresh ones only when its returned cells flow
 * is collected, and it does so again on each collection. Each row's paging stream reads its list
 * from the local row stream and rebuilds its paging source when that list changes. Three row types
 * also attach a remote mediator.
 */
package party.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.cell.row2.CellLayout
import app.chat3.PartyRemoteDataSource
import app.content.PartyPageRowResponse
import app.mapper2.toDto
import app.party.di.PartyLocalDataSource
import app.party4.toDto
import app.party4.toEntity
import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*
import party.paging.LocalListPagingSource
import party.paging.PartyPageRemoteMediator
import partypage.PartyPageData
import partypage.PartyPageRow

class PartyPageRepository(
    private val remoteDataSource: PartyRemoteDataSource,
    private val localDataSource: PartyLocalDataSource,
) {
    /**
     * Each call returns a cold stream, so each collector gets its own state, factory, mediator and
     * Pager, all cancelled with that collector's scope.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun createPagingStream(
        rowType: PartyPageRowType,
        needMediator: Boolean = false
    ): Flow<PagingData<PartyCell>> = channelFlow {
        launch(Dispatchers.Default) {
            // The state starts as an empty list and is only filled once something collects it,
            // which here is the merge below.
            val state = localDataSource.getPartyRowStream(rowType.toString())
                .stateIn(this, SharingStarted.Lazily, listOf())
            // Each paging source is built from a snapshot of state.value taken when it is created,
            // so a source never sees later list changes until it is invalidated and replaced.
            val pagingSourceFactory = InvalidatingPagingSourceFactory { LocalListPagingSource(state.value) }
            // The mediator is only created when needMediator is true, and then it supplies the
            // extra invalidation events.
            val remoteMediator = if (needMediator) {
                PartyPageRemoteMediator(
                    rowType,
                    remoteDataSource,
                    localDataSource,
                )
            } else {
                null
            }
            // Rebuild the paging source when the mediator signals or the stored row changes
            merge(
                remoteMediator?.invalidationEventFlow ?: emptyFlow(),
                state.drop(1),
            ).onEach {
                // drop(1) skips the value the state holds when this collection starts, so only
                // later list changes cause an invalidation.
                pagingSourceFactory.invalidate()
            }.launchIn(this)

            Pager(
                config = pagingConfig,
                remoteMediator = remoteMediator,
                pagingSourceFactory = pagingSourceFactory,
            ).flow
                .map {
                    it.map { entity ->
                        entity.toDto()
                    }
                }
                .onEach {
                    // Each mapped PagingData is forwarded to the channelFlow's collector.
                    send(it)
                }
                .launchIn(this)
        }
    }

    suspend fun getPartyPageData(): PartyPageData {
        // getOrThrow makes a failed remote call throw here, before any flow is built or any local
        // data is cleared.
        val info = remoteDataSource.getPartyPageRows().getOrThrow()
        val summary = info.summary?.toDto()
        val rows = flow {
            emit(info.rows)
        }
            .onStart {
                // Stored rows are cleared before the single emission is written, so storage holds
                // only this response's rows.
                localDataSource.clearAllPartyPageRows()
            }
            .onEach {
                // A null row list is written as empty, so after the clear nothing is stored.
                updateDatabase(it ?: listOf())
            }
            .flowOn(Dispatchers.IO)

        val cells = rows.map { dto ->
            (dto ?: listOf()).mapNotNull { row ->
                val type = PartyPageRowType.fromString(row.type ?: "")
                // A row is dropped when its type string or its cell type does not parse, and an
                // empty title is used when the title is null.
                type?.let {
                    val cellLayout = CellLayout.stringTo(row.cellType)
                    cellLayout?.let {
                        val title = row.title ?: ""
                        // Only the reserved-today, reserved-tomorrow and following rows get a
                        // mediator-backed stream.
                        val cellFlow = when (type) {
                            PartyPageRowType.RESERVED_TODAY_PARTIES,
                            PartyPageRowType.RESERVED_TOMORROW_PARTIES,
                            PartyPageRowType.FOLLOWING_PARTIES -> {
                                createPagingStream(type, true)
                            }
                            else -> createPagingStream(type, false)
                        }
                        val relations = row.relations?.mapNotNull {
                            it.toDto()
                        }
                        // A null relations list gives a null relation, but an empty mapped list
                        // throws and ends the cells flow with that exception.
                        val relation = relations?.let {
                            if (it.isNotEmpty()) {
                                it.first()
                            } else {
                                throw Exception("relation can't found : $it")
                            }
                        }
                        PartyPageRow(
                            type,
                            cellLayout,
                            title,
                            cellFlow,
                            relation,
                        )
                    }
                }
            }
        }.flowOn(Dispatchers.Default)

        return PartyPageData(
            summary,
            cells
        )
    }

    /**
     * Rows are written in response order, and the cells of a row are upserted before its party
     * codes are recorded.
     */
    private suspend fun updateDatabase(rows: List<PartyPageRowResponse>) {
        for (row in rows) {
            val type = PartyPageRowType.fromString(row.type ?: "")
            val cells = (row.cells ?: listOf()).map { it.toDto() }
            if (cells.isNotEmpty()) {
                localDataSource.upsertPartyCells(cells.map { it.toEntity() })
                // A row whose type does not parse still has its cells upserted but gets no row
                // items, so no paging stream lists them.
                type?.let {
                    localDataSource.insertPartyRowItems(
                        type.toString(),
                        cells.map { it.party.code }
                    )
                }
            } else {
                // Skips a row with no cells; later rows with cells are still stored.
                continue
            }
        }
    }

    companion object {
        /**
         * Both the first load and later pages request 4 items, with no placeholders for unloaded
         * positions.
         */
        private val pagingConfig = PagingConfig(
            pageSize = 4,
            enablePlaceholders = false,
            initialLoadSize = 4
        )
    }
}
