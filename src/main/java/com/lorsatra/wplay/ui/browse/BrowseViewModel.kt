package com.lorsatra.wplay.ui.browse

import app.valderia.AdEvent
import app.valderia.AdEventSender
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.relation.UserRelation
import com.lorsatra.remote.base.SuccessResponse
import com.lorsatra.wplay.party.action.PartyActionController
import com.lorsatra.wplay.party.partypage.PartyPasscodeProvider
import com.lorsatra.wplay.party.stats.PartyStatsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.network3.Logger2
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import app.repository.BrowseRepository
import scroll.ScrollStateHolder
import app.browse.CellEventTracker

@HiltViewModel
class BrowseViewModel @Inject constructor(
    private val repository: BrowseRepository,
    browseEventController: CellEventTracker,
    networkErrorReportController: ErrorHandler,
    private val savedStateHandle: SavedStateHandle,
    private val valdeRiaController: AdEventSender,
    partyActionController: PartyActionController,
    partyPasscodeProvider: PartyPasscodeProvider,
    partyStatsHelper: PartyStatsHelper,
) : ViewModel(),
    PartyActionController by partyActionController,
    PartyPasscodeProvider by partyPasscodeProvider,
    PartyStatsHelper by partyStatsHelper,
    ErrorHandler by networkErrorReportController,
    CellEventTracker by browseEventController {

    private val disposables = CompositeDisposable()
    private val shownEventBanners = ConcurrentHashMap.newKeySet<EventBannerCell>()
    val scrollStateHolder = ScrollStateHolder()

    val filterType: String get() = savedStateHandle["filter_type"] ?: "all"
    private val filterChannel = Channel<String?>()
    private val filterFlow = filterChannel.receiveAsFlow()

    val shouldShowPageLoading = MutableLiveData<Boolean>()

    /**
     * Nothing is shown until a filter is sent (init sends the saved one, changeFilter a new one),
     * because the channel flow emits only on send. transformLatest cancels the previous repository stream when a newer filter arrives,
     * and cachedIn keeps paged data across collectors for the ViewModel's lifetime.
     */
    val browseItems: Flow<PagingData<BrowseUiItem>> = filterFlow.transformLatest { filterType ->
        savedStateHandle["filter_type"] = filterType
        // A null filter skips syncing, yet it is still passed to getBrowse.
        filterType?.let {
            repository.syncCurrentFilter(it)
        }
        emitAll(
            repository.getBrowse(DOMAIN_PATH, filterType).mapLatest {
                it.map { row ->
                    // Ad rows report each event banner they contain as shown once
                    if (row.type == "ad") {
                        // Ad events are sent inside the paging map; a banner already reported is
                        // skipped on later page emissions.
                        row.cells.filterIsInstance<EventBannerCell>().filter { shownEventBanners.add(it) }.forEach { cell ->
                            valdeRiaController.sendEvent(
                                AdEvent.OnShowEventBanner(
                                    cell,
                                    path,
                                )
                            )
                        }
                    }
                    BrowseUiItem.Row(row)
                } as PagingData<BrowseUiItem>
            }
        )
    }.flowOn(Dispatchers.IO)
        .cachedIn(viewModelScope)

    init {
        shouldShowPageLoading.value = true
        registerCellEventInformation()
        sendOnView()

        // Browse data for this domain is cleared once when the ViewModel is created, and errors go
        // to the delegated ErrorHandler.
        disposables += repository.clearBrowse(DOMAIN_PATH)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({}, { Logger2.e(it) })
        initCoroutineScope(viewModelScope)
        // The rows load for the saved filter, "all" at first, as soon as the page collects them.
        viewModelScope.launch { filterChannel.send(filterType) }
    }

    fun isFromTutorial(): Boolean {
        // remove makes this true at most once per saved entry, and a second call returns false.
        return savedStateHandle.remove<Boolean>("isFromTutorial") ?: false
    }

    fun refreshEventBanner() {
        viewModelScope.launch {
            // Failures are logged and not rethrown, so a failed banner refresh never cancels
            // viewModelScope.
            runCatching { repository.updateEventBanners(path) }.onFailure(Logger2::e)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun refreshWithHeader() {
        sendCellExposedEvent()
        scrollStateHolder.clearScrollState()
        shouldShowPageLoading.value = true
    }

    /**
     * Pull to refresh: resets the page as refreshWithHeader does, records the pull, and sends the
     * current filter again so the rows are loaded anew rather than taken from the paging cache.
     */
    fun requestRefreshIgnoringCache() = viewModelScope.launch {
        refreshWithHeader()
        sendPullToRefresh()
        filterChannel.send(filterType)
    }

    /**
     * The exposure event and the scroll reset happen before the send. send suspends until the flow
     * is collected, because the channel has no buffer.
     */
    fun changeFilter(filterType: String?) = viewModelScope.launch {
        sendCellExposedEvent()
        scrollStateHolder.clearScrollState()
        filterChannel.send(filterType)
    }

    /** Follows the user of [relation]; the request's builder reports a failure in its own dialog. */
    fun requestFollow(relation: UserRelation) = viewModelScope.launch(Dispatchers.IO) {
        ApiRequestBuilder<SuccessResponse>(ApiEndpoint.USER_FOLLOW, relation.id).request()
    }

    companion object {
        const val DOMAIN_PATH = "video"
    }
}
