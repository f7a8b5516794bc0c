/*
 * Supplies a TV theater screen with a paged row stream, a refresh signal and per-key paged cell
 * streams, and sends click tracking through the injected TheaterEventTracker that the class
 * delegates to. Rows and cell streams are cached in viewModelScope, so collectors that subscribe
 * again share loaded pages. Cell streams are memoized in a map until the ViewModel is cleared.
 * Both click tracking and getRelation dispatch on the same four cell types.
 */
package com.lorsatra.tv.theater.adult

import adult.plus.events.FilterKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.cell.Cell2 as Cell
import app.cell.PlayingCell
import app.cell.RankCell
import app.cell.row2.PostRow
import app.theater.usecase.GetTheaterAdultPlusCellsUseCase
import app.theater.usecase.GetTvTheaterAdultPlusRowUseCase
import app.theater.usecase.ShouldRefreshTheaterUseCase
import app.theater2.TheaterEventTracker
import com.lorsatra.domain.cell.entity.cell.BundleSalesCell
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.domain.cell.entity.relation.Relation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

@HiltViewModel
class TvAdultPlusViewModel @Inject internal constructor(
    getTheaterAdultPlusRowsUseCase: GetTvTheaterAdultPlusRowUseCase,
    observeShouldRefreshUseCase: ShouldRefreshTheaterUseCase,
    theaterEventController: TheaterEventTracker,
    private val getTheaterAdultPlusCellUseCase: GetTheaterAdultPlusCellsUseCase,
) : ViewModel(), TheaterEventTracker by theaterEventController {
    /**
     * cachedIn keeps loaded pages for the ViewModel's lifetime, so a collector that subscribes
     * again reuses them instead of starting a new load.
     */
    val rows: Flow<PagingData<PostRow>> = getTheaterAdultPlusRowsUseCase().cachedIn(viewModelScope)

    // Emits true once for each refresh request; the repository resets its flag as it is read
    val shouldRefresh: Flow<Boolean> =
        observeShouldRefreshUseCase().filter { it }

    /**
     * Keyed only by key, so a second call with the same key but a different page or offset returns
     * the first stream unchanged.
     */
    private val cellPagingCache: MutableMap<String, Flow<PagingData<PortraitCell>>> =
        mutableMapOf()

    fun getCellPaging(key: String, page: Int, offset: Int): Flow<PagingData<PortraitCell>> {
        return cellPagingCache.getOrPut(key) {
            getTheaterAdultPlusCellUseCase(
                key,
                page,
                offset
            ).cachedIn(viewModelScope)
        }
    }

    /**
     * Cells of any other type send no event. PlayingCell is the only case with subTarget "play"
     * rather than "content".
     */
    fun sendOnClickEvent(index: Int, cell: Cell) {
        when (cell) {
            is BundleSalesCell -> {
                sendOnClickCell(
                    referrer = "",
                    cellIndex = index,
                    cellType = cell.cellType,
                    subTarget = "content",
                    relation = cell.relation,
                    filter = FilterKey.ADULT_VIDEO_FILTER_KEY.value
                )
            }

            is PortraitCell -> {
                sendOnClickCell(
                    referrer = "",
                    cellIndex = index,
                    cellType = cell.cellType,
                    subTarget = "content",
                    relation = cell.content,
                    filter = FilterKey.ADULT_VIDEO_FILTER_KEY.value
                )
            }

            is RankCell -> {
                sendOnClickCell(
                    referrer = "",
                    cellIndex = index,
                    cellType = cell.cellType,
                    subTarget = "content",
                    relation = cell.content,
                    filter = FilterKey.ADULT_VIDEO_FILTER_KEY.value
                )
            }

            is PlayingCell -> {
                sendOnClickCell(
                    referrer = "",
                    cellIndex = index,
                    cellType = cell.cellType,
                    subTarget = "play",
                    relation = cell.content,
                    filter = FilterKey.ADULT_VIDEO_FILTER_KEY.value
                )
            }
        }
    }

    /**
     * PlayingCell yields lastPlay here, while sendOnClickEvent reports its content. Any other cell
     * type gives null.
     */
    fun getRelation(cell: Cell): Relation? = when (cell) {
        is BundleSalesCell -> cell.relation
        is PortraitCell -> cell.content
        is RankCell -> cell.content
        is PlayingCell -> cell.lastPlay
        else -> null
    }

    public override fun onCleared() {
        // Emptying the map drops references to the memoized streams, whose cachedIn scope is
        // viewModelScope.
        cellPagingCache.clear()
        super.onCleared()
    }
}
