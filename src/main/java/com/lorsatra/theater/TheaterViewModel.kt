/*
 * Backs a theater tab screen. It reads the tab type and filter from saved state, builds a cached
 * paged stream of rows, and hands error handling, cell event tracking and party actions, passcode
 * and stats to the injected objects it delegates to. Event banners in ad rows are reported as ad
 * events and held in a state flow, and static ad rows are tied to that flow so refreshEventBanner
 * can swap their banners later.
 */
package com.lorsatra.theater

import app.valderia.AdEvent
import app.valderia.AdEventSender
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import app.cell.row2.CellRow2
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.navigation.TabType
import com.lorsatra.wplay.party.action.PartyActionController
import com.lorsatra.wplay.party.partypage.PartyPasscodeProvider
import com.lorsatra.wplay.party.stats.PartyStatsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import ads.usecase.GetEventBannerUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.cell.mapping.toLocalSync
import scroll.ScrollStateHolder
import app.theater.usecase.GetTheaterRowsUseCase
import app.theater.CellEventTracker

@HiltViewModel
class TheaterViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    getTheaterRowsUseCase: GetTheaterRowsUseCase,
    private val networkErrorReportController: ErrorHandler,
    private val theaterStatsController: CellEventTracker,
    private val partyActionController: PartyActionController,
    private val valdeRiaController: AdEventSender,
    private val getEventBannerUseCase: GetEventBannerUseCase,
    partyPasscodeProvider: PartyPasscodeProvider,
    partyStatsHelper: PartyStatsHelper,
) : ViewModel(),
    ErrorHandler by networkErrorReportController,
    CellEventTracker by theaterStatsController,
    PartyActionController by partyActionController,
    PartyPasscodeProvider by partyPasscodeProvider,
    PartyStatsHelper by partyStatsHelper {

    /**
     * Both saved-state values are required, and construction throws IllegalArgumentException if
     * either is missing.
     */
    val tabType: TabType = savedStateHandle.get<TabType>(
        TAB_TYPE_KEY
    ) ?: throw IllegalArgumentException("Required value was null.")
    val filter: String = savedStateHandle.get<String>("filter") ?: throw IllegalArgumentException("Required value was null.")
    /**
     * Set to true at init and on refresh; nothing in this class sets it back to false.
     */
    val shouldShowPageLoading = MutableLiveData<Boolean>()
    /**
     * Holds the banners of the last ad row mapped, since each ad row replaces the whole list.
     */
    private val eventBanners = MutableStateFlow<List<EventBannerCell>>(emptyList())
    val scrollStateHolder = ScrollStateHolder()

    /**
     * Init runs before the rows initializer below because Kotlin runs them in declaration order,
     * so viewModelScope is handed to the delegates before paging starts.
     */
    init {
        initCoroutineScope(viewModelScope)
        shouldShowPageLoading.value = true
        registerCellEventInformation()
    }

    val rows = getTheaterRowsUseCase(tabType, filter).map { pagingData ->
        pagingData.map { row ->
            // Event banners of ad rows are reported and kept so they can be refreshed later.
            if (row.type == "ad") {
                val bannerCells = row.cells.filterIsInstance<EventBannerCell>()
                bannerCells.forEach { bannerCell ->
                    sendAdCellEvent(bannerCell)
                }
                eventBanners.emit(bannerCells)
                // Only Static ad rows are linked to the shared banner flow; other ad rows are
                // returned unchanged.
                if (row is CellRow2.Static) {
                    row.toLocalSync(eventBanners)
                } else row
            } else row
        }
    }.flowOn(Dispatchers.IO).cachedIn(viewModelScope)

    /**
     * Resets the loading flag and scroll position and sends a cell exposure event.
     */
    fun refresh() {
        shouldShowPageLoading.value = true
        scrollStateHolder.clearScrollState()
        sendCellExposedEvent()
    }

    /**
     * Sends one request per held banner, all in parallel, and drops failures. For example, three
     * banners with one failed request emit a list of two. An empty list emits an empty list.
     */
    fun refreshEventBanner() {
        viewModelScope.launch {
            eventBanners.value.map { cell ->
                async {
                    getEventBannerUseCase("/tvod").getOrNull()
                }
            }.awaitAll().filterNotNull().let { bannerCells ->
                bannerCells.forEach { bannerCell ->
                    sendAdCellEvent(bannerCell)
                }
                eventBanners.emit(bannerCells)
            }
        }
    }

    private fun sendAdCellEvent(cell: EventBannerCell) {
        // Each banner is reported with the same "/tvod" path and a null third argument.
        valdeRiaController.sendEvent(AdEvent.OnShowEventBanner(cell, "/tvod", null))
    }

    companion object {
        const val TAB_TYPE_KEY = "tabType"
    }
}
