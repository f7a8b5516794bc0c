/*
 * Builds the theater home screen state by combining a tab list, loaded once through a use case,
 * with two SavedStateHandle entries: the chosen filter and whether adult tabs stay visible. When
 * that flag is false, tabs whose filter equals the adult filter key are removed before the current
 * filter is chosen. updateFilter and removeAdultPlusTab write to saved state, which makes combine
 * emit a new state.
 */
package com.lorsatra.tv.theater

import adult.plus.events.FilterKey
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.theater.usecase.DisableAdultPlusUseCase
import app.theater.usecase.GetTvTheaterTabsUseCase
import app.theater2.TheaterEventTracker
import app.theater2.TheaterHomeState
import com.lorsatra.domain.cell.entity.relation.FilterRelation
import com.lorsatra.domain.cell.entity.relation.GridFilterRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class TheaterHomeViewModel @Inject internal constructor(
    private val getTvTheaterTabsUseCase: GetTvTheaterTabsUseCase,
    private val disableAdultPlusUseCase: DisableAdultPlusUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val theaterEventController: TheaterEventTracker
) : ViewModel(), TheaterEventTracker by theaterEventController {
    private val filterState = savedStateHandle.getStateFlow("filter", null as String?)
    private val adultFilterEnabledState = savedStateHandle.getStateFlow("adultFilterEnabled", true)
    /**
     * combine emits only once all three sources have a value; with SharingStarted.Lazily the use
     * case runs on first collection, and until then the value stays null.
     */
    val uiState = combine(
        flow {
            // A failed load becomes null tabs, so the state then has null tabs and a null
            // currentFilter.
            emit(getTvTheaterTabsUseCase().getOrNull())
        },
        adultFilterEnabledState,
        filterState
    ) { tabs, isAdultPlusUser, filter ->


        val tabList = if (isAdultPlusUser) {
            tabs
        } else {
            tabs?.filterNot { getFilter(it.filter) == FilterKey.ADULT_VIDEO_FILTER_KEY.value }
        }
        TheaterHomeState(
            // Falls back to the first tab when no tab matches the saved filter
            currentFilter = tabList?.find { getFilter(it.filter) == filter }?.filter
                ?: tabList?.firstOrNull()?.filter,
            tabs = tabList,
            isAdultPlusUser = isAdultPlusUser
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    private fun getFilter(relation: Relation): String {
        return when (relation) {
            is FilterRelation -> relation.filter
            is GridFilterRelation -> relation.filter
            else -> ""
        }
    }

    /**
     * Matches relationId against the saved filter; no match gives -1, raised to 0, and a null
     * state also gives 0.
     */
    val currentTabIndex: Int
        get() = uiState.value?.tabs?.indexOfFirst { it.filter.relationId == filterState.value }
            ?.coerceAtLeast(0) ?: 0

    fun removeAdultPlusTab() {
        viewModelScope.launch {
            disableAdultPlusUseCase().onFailure { it.printStackTrace() }
        }
        // The flag is cleared at once, without waiting for the use case, so the tab stays hidden
        // even when the call fails and only prints its stack trace.
        savedStateHandle["adultFilterEnabled"] = false
    }

    fun updateFilter(relation: Relation) {
        val filter = when (relation) {
            is FilterRelation -> relation.filter
            is GridFilterRelation -> relation.filter
            else -> ""
        }
        sendOnChangeFilter(referrer = "", filter = filter)
        savedStateHandle["filter"] = filter
    }

    companion object
}
