/*
 * Drives a theater screen. A filter string sent through changeFilter selects a paged list of
 * sections from the repository, and those pages become row states exposed inside uiState. Rows
 * with a next URL can ask theaterCellPaging for their own paged cells, and each of those flows is
 * kept per key until the view model is cleared. View and click events go to the injected tracker,
 * which also supplies the send methods through delegation. The inner flow of uiState emits nothing
 * until the first filter is sent.
 */
package com.lorsatra.tv.theater

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import nanoid.NanoIdGenerator as NanoIdUtils
import com.lorsatra.domain.cell.entity.relation.Relation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import theater2.CellSection
import theater2.TheaterBannerCell
import theater2.TheaterCell
import theater2.TheaterEpicBundleSalesCell
import theater2.TheaterEpicCell
import theater2.TheaterEpicPlayCell
import theater2.TheaterEpicRankCell
import theater2.TheaterEpicTagCell
import app.theater.data.TheaterContentRepository
import app.theater2.CellInfo
import app.theater2.TheaterBannerRowState
import app.theater2.TheaterEventTracker
import app.theater2.TheaterLandscapeRowState
import app.theater2.TheaterUiState

/**
 * Implements TheaterEventTracker by passing every call of that interface to
 * theaterEventController, so sendOnView, sendOnClickCell and sendOnClickClickBanner run on the
 * injected tracker.
 */
@HiltViewModel
class TheaterViewModel @Inject constructor(
    private val repository: TheaterContentRepository,
    private val theaterEventController: TheaterEventTracker
) : ViewModel(), TheaterEventTracker by theaterEventController {

    /**
     * Created with no capacity argument, so it is a rendezvous channel: each send waits until the
     * filter flow's collector takes the value.
     */
    private val filterChannel = Channel<String>()
    /**
     * receiveAsFlow gives each filter to just one collector, so if two collectors read the inner
     * flow of uiState at once, the filters are split between them.
     */
    private val filterFlow = filterChannel.receiveAsFlow()
    private val mutableUiState =
        MutableStateFlow(
            TheaterUiState(
                filterFlow.transformLatest {
                    // transformLatest cancels the previous repository collection when a new filter
                    // arrives, so only the latest filter's pages are emitted. For filters "a" then
                    // "b", pages for "a" stop as soon as "b" is received.
                    emitAll(
                        TheaterCellFlow(
                            repository.getTheater(it)
                        )
                    )
                }
            )
        )
    val uiState: StateFlow<TheaterUiState> = mutableUiState.asStateFlow()

    /**
     * Keyed by the caller's row key. An entry is added on the first call with a non-null nextUrl
     * for that key, and it is removed only by onCleared.
     */
    private val pagingCache: MutableMap<String, Flow<PagingData<TheaterCell>>> =
        mutableMapOf()

    init {
        // Sends the view event once per view model instance, at construction, before any filter is
        // chosen.
        sendOnView(referrer = "")
    }

    fun changeFilter(filter: String) {
        // Launched in viewModelScope because send suspends on the rendezvous channel until the
        // filter is collected. If nothing collects, the coroutine waits until the scope is
        // cancelled.
        viewModelScope.launch {
            filterChannel.send(filter)
        }
    }

    override fun onCleared() {
        // Drops the cached paging flows. Their cachedIn sharing also ends when viewModelScope is
        // cancelled.
        pagingCache.clear()
        super.onCleared()
    }

    fun sendOnClickEvent(filter: String, index: Int, cell: TheaterCell) {
        val referrer = ""
        // Banner cells go to the banner event with no sub-target. Play cells report "play", and
        // the other epic cells report "content". A cell that matches none of the branches sends no
        // event.
        when (cell) {
            is TheaterBannerCell -> {
                sendOnClickClickBanner(
                    referrer = referrer,
                    cellIndex = index,
                    cellType = cell.cellType.typeName,
                    relation = cell.relation,
                    filter = filter
                )
            }

            is TheaterEpicCell -> sendOnClickCell(
                referrer = referrer,
                cellIndex = index,
                cellType = cell.cellType.typeName,
                subTarget = "content",
                relation = cell.relation,
                filter = filter
            )

            is TheaterEpicPlayCell -> sendOnClickCell(
                referrer = referrer,
                cellIndex = index,
                cellType = cell.cellType.typeName,
                subTarget = "play",
                relation = cell.relation,
                filter = filter
            )

            is TheaterEpicRankCell -> sendOnClickCell(
                referrer = referrer,
                cellIndex = index,
                cellType = cell.cellType.typeName,
                subTarget = "content",
                relation = cell.relation,
                filter = filter
            )

            is TheaterEpicTagCell -> sendOnClickCell(
                referrer = referrer,
                cellIndex = index,
                cellType = cell.cellType.typeName,
                subTarget = "content",
                relation = cell.relation,
                filter = filter
            )

            is TheaterEpicBundleSalesCell -> sendOnClickCell(
                referrer = referrer,
                cellIndex = index,
                cellType = cell.cellType.typeName,
                subTarget = "content",
                relation = cell.relation,
                filter = filter
            )
        }
    }

    fun theaterCellPaging(key: String, nextUrl: String?): Flow<PagingData<TheaterCell>> {
        // A null next URL means the row has no further cells, so an empty PagingData is returned
        // and nothing is cached.
        if (nextUrl == null)
            return flowOf(PagingData.empty())
        // The first call for a key fixes its flow. For example, theaterCellPaging("row1", "urlA")
        // followed by ("row1", "urlB") returns the flow built from "urlA" both times.
        return pagingCache.getOrPut(key) {
            // cachedIn keeps loaded pages in viewModelScope, so a UI that collects the same key
            // again resumes from those pages instead of starting a new load.
            CellPagingFlow(
                repository.theaterCellPaging(
                    nextUrl
                )
            ).cachedIn(viewModelScope)
        }
    }

    // Maps each page of theater sections to row UI states, each with a fresh random key.
    private class TheaterCellFlow(
        private val flow: Flow<PagingData<CellSection>>,
    ) : Flow<PagingData<CellInfo>> {
        override suspend fun collect(collector: FlowCollector<PagingData<CellInfo>>) {
            // Wraps the downstream collector so that each PagingData is mapped before it is passed
            // on.
            flow.collect(TheaterCellFlowCollector(collector))
        }

        private class TheaterCellFlowCollector(
            private val collector: FlowCollector<PagingData<CellInfo>>,
        ) : FlowCollector<PagingData<CellSection>> {
            override suspend fun emit(value: PagingData<CellSection>) {
                // A new id is drawn for every section that is mapped. After a refresh or a new
                // filter, the same section gets a different id, so ids cannot match rows across
                // emissions.
                collector.emit(value.map {
                    when (it) {
                        is CellSection.Post -> TheaterLandscapeRowState(
                            type = it.type,
                            id = NanoIdUtils.randomNanoId(),
                            cellType = it.cellType,
                            title = it.title,
                            cells = it.cell,
                            nextUrl = it.nextUrl
                        )

                        is CellSection.Banner -> TheaterBannerRowState(
                            type = it.type,
                            id = NanoIdUtils.randomNanoId(),
                            cellType = it.cellType,
                            title = it.title,
                            cells = it.cell,
                            nextUrl = it.nextUrl
                        )
                    }
                })
            }

        }
    }

    // Passes banner and epic cells through unchanged.
    private class CellPagingFlow(
        private val flow: Flow<PagingData<TheaterCell>>,
    ) : Flow<PagingData<TheaterCell>> {
        override suspend fun collect(collector: FlowCollector<PagingData<TheaterCell>>) {
            flow.collect(CellPagingFlowCollector(collector))
        }

        private class CellPagingFlowCollector(
            private val collector: FlowCollector<PagingData<TheaterCell>>,
        ) : FlowCollector<PagingData<TheaterCell>> {
            override suspend fun emit(value: PagingData<TheaterCell>) {
                // Every branch, including else, returns the cell it received, so the emitted
                // PagingData holds the same items in the same order as the repository's.
                collector.emit(
                    value.map { cell ->
                        when (cell) {
                            is TheaterBannerCell,
                            is TheaterCell.EpicCell -> cell
                            else -> cell
                        }
                    }
                )
            }

        }
    }
}
