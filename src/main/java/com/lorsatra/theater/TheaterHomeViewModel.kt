/*
 * Holds one tab's filter chip row and the selected chip, keeping the chosen tag and an
 * adult-filter flag in SavedStateHandle. The row is fetched once, then stripped of cells flagged
 * by FilterKey.isAdultFilter whenever the saved flag is false. The selection is derived from that
 * row and the saved tag. changeFilter and removeAdultPlus only write saved-state keys, and the
 * flows recompute from them.
 */
package com.lorsatra.theater

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cell.FilterChipCell
import com.lorsatra.domain.cell.entity.relation.FilterRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.navigation.TabType
import dagger.hilt.android.lifecycle.HiltViewModel
import adult.plus.events.FilterKey
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.cell.row2.ChipGroupRow
import app.theater.CellEventTracker
import app.theater.usecase.DisableAdultPlusUseCase
import app.theater.usecase.GetTheaterFilterUseCase

@HiltViewModel
class TheaterHomeViewModel @Inject internal constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getFilterChipUseCase: GetTheaterFilterUseCase,
    private val disableAdultPlusUseCase: DisableAdultPlusUseCase,
    private val theaterStatsController: CellEventTracker,
) : ViewModel(), CellEventTracker by theaterStatsController {
    companion object {
        private val defaultFilter = FilterRelation("filter", "all")
    }

    val tabType = savedStateHandle.get<TabType>("tabType") ?: TabType.THEATER

    private val filterTagState = savedStateHandle.getStateFlow<String?>("filter", null)

    private val adultFilterEnabled: StateFlow<Boolean> = savedStateHandle.getStateFlow("adultFilterEnabled", true)

    /**
     * The fetch runs when the flow is collected, and a failed use-case result emits null, so
     * filters stays null.
     */
    private val filterFlow = flow { getFilterChipUseCase(tabType).getOrNull().let { emit(it) } }
    val filters: StateFlow<ChipGroupRow?> =
        combine(filterFlow, adultFilterEnabled) { filter, isAdultFilterEnabled ->
            if (isAdultFilterEnabled) filter else filter?.copy(cells = filter.cells.filterNot { cell: FilterChipCell -> FilterKey.isAdultFilter(cell.relation.relationId) })
        }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * The resolution order is the saved tag's match, then the first chip, then defaultFilter. For
     * example, cells [a, b] with saved tag "x" give a.
     */
    val selectedFilter: StateFlow<Relation> = combine(filters, filterTagState) { filterRow, filterTag ->
        filterRow?.cells?.find { it.relation.relationId == filterTag }?.relation
            ?: filterRow?.cells?.firstOrNull()?.relation
            ?: defaultFilter
    }.stateIn(viewModelScope, SharingStarted.Lazily, defaultFilter)

    init {
        sendOnView(filterTagState.value ?: defaultFilter.filter)
    }

    fun changeFilter(filter: Relation) {
        sendOnClickFilter(filter.relationId)
        savedStateHandle["filter"] = filter.relationId
    }

    /**
     * Returns -1 while filters holds no row yet, since it starts lazily, or when the selection,
     * such as defaultFilter, is not in the row.
     */
    fun getCurrentChipPosition(): Int {
        val filters = filters.value ?: return -1
        val filterId = getCurrentFilterTag()
        return filters.cells.indexOfFirst { it.relation.relationId == filterId }
    }

    fun getCurrentFilterTag(): String {
        return selectedFilter.value.relationId
    }

    /**
     * The saved flag flips at once without waiting for the use case. A failure is only printed,
     * and the adult chips stay hidden.
     */
    fun removeAdultPlus() {
        viewModelScope.launch {
            disableAdultPlusUseCase().onFailure { it.printStackTrace() }
        }
        savedStateHandle["adultFilterEnabled"] = false
    }
}
