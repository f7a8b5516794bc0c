/*
 * Supplies the adult-plus rows as paged data, along with a scroll holder for the list. Tab type
 * and filter come from SavedStateHandle, with defaults when the keys are absent. The paging flow
 * is built lazily and cached in viewModelScope. refresh() drops the cached flow and clears scroll
 * state, so the next read of rows builds a new pipeline.
 */
package com.lorsatra.theater.adult

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lorsatra.domain.navigation.TabType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.cell.row2.PostRow
import scroll.ScrollStateHolder
import app.theater.CellEventTracker
import app.theater.usecase.GetTheaterAdultPlusRowUseCase

@HiltViewModel
class AdultPlusViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    private val theaterAdultPlusRowsUseCase: GetTheaterAdultPlusRowUseCase,
    private val theaterStatsController: CellEventTracker,
) : ViewModel(), CellEventTracker by theaterStatsController {

    val scrollStateHolder = ScrollStateHolder()

    /**
     * Falls back to TabType.THEATER when no tab type was passed.
     */
    private val tabType: TabType = savedStateHandle[TAB_TYPE_KEY] ?: TabType.THEATER
    val filter: String = savedStateHandle[FILTER_KEY] ?: "adult_video"

    // Built on first access and cached in viewModelScope until refresh() clears it.
    private var rowsFlow: Flow<PagingData<PostRow>>? = null
        get() {
            if (field == null) {
                // cachedIn lets several collectors, including ones resubscribing after a
                // configuration change, share one loaded page set.
                field = theaterAdultPlusRowsUseCase(tabType, filter).cachedIn(viewModelScope)
            }

            return field
        }


    /**
     * The getter never returns null here because rowsFlow's getter rebuilds the flow first, so the
     * !! does not throw.
     */
    val rows: Flow<PagingData<PostRow>>
        get() = rowsFlow!!

    fun refresh() {
        // Collectors holding the old flow keep it, so the UI must read rows again to see refreshed
        // data.
        rowsFlow = null
        scrollStateHolder.clearScrollState()
    }

    companion object {
        const val FILTER_KEY = "filter"
        const val TAB_TYPE_KEY = "tabType"
    }
}
