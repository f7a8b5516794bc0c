/*
 * Keeps a search result screen's state (query, domain list, tabs, page state and selected domain)
 * in the SavedStateHandle, so it survives process recreation. getDomains(query) stores the query,
 * then either sets one "all" tab for kids profiles or fetches domains and writes them and the
 * derived tabs back into the handle, which getTabs exposes as LiveData. getTagRows fetches rows
 * for the no-result state. Event sending, exposure reporting, error handling and party features
 * come from injected objects through interface delegation.
 */
package com.lorsatra.wplay.ui.search.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cell.row2.CellRow
import app.config.NavigationState
import app.exposure.CellExposureCallback
import app.exposure.CellExposureReporter
import app.exposure.ExposedCellEvenSenderInformation
import app.repository.SearchContentRepository
import scroll.ScrollStateHolder
import app.search.event.SearchClickEventModel
import app.search.event.SearchEventController
import app.search.event.SearchPath
import app.search.event.SearchViewEventModel
import app.util.UrlParser
import com.lorsatra.wplay.core.dto.aiocontent.Domain
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.party.action.PartyActionController
import com.lorsatra.wplay.party.partypage.PartyPasscodeProvider
import com.lorsatra.wplay.party.stats.PartyStatsHelper
import com.lorsatra.wplay.ui.search.adapter.SearchResultAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SearchResultViewModel @Inject constructor(
    private val searchEventController: SearchEventController,
    internal val savedStateHandle: SavedStateHandle,
    private val searchContentRepository: SearchContentRepository,
    private val exposedCellEventSender: CellExposureReporter,
    private val networkErrorReportController: ErrorHandler,
    private val partyActionController: PartyActionController,
    private val partyPasscodeProvider: PartyPasscodeProvider,
    private val partyStatsHelper: PartyStatsHelper,
) : ViewModel(),
    SearchEventController by searchEventController,
    CellExposureCallback by exposedCellEventSender,
    ErrorHandler by networkErrorReportController,
    PartyActionController by partyActionController,
    PartyPasscodeProvider by partyPasscodeProvider,
    PartyStatsHelper by partyStatsHelper {


    /**
     * Shared by getTagRows and getDomains: starting either request cancels the other's pending
     * one, so only the latest one writes state.
     */
    private var searchJob: Job? = null
    /**
     * LiveData backed by the handle key, so the writes to "search_result_tabs" in getDomains reach
     * its observers.
     */
    private val tabsLazy by lazy { savedStateHandle.getLiveData<List<SearchResultAdapter.Tab>>("search_result_tabs") }
    fun getTabs(): LiveData<List<SearchResultAdapter.Tab>> = tabsLazy

    /**
     * Returns the selected domain only in RESULT state with more than one domain. For example,
     * domains [all, movie] give currentDomain, while a single domain gives null.
     */
    fun getCurrentFilterType() = currentDomain.takeIf { pageState == PageState.RESULT && getDomains().size > 1 }

    /**
     * Indexes the stored domain list, so a position outside it throws.
     */
    fun getDomainByPosition(position: Int) = getDomains()[position].domain

    val path = SearchPath.SEARCH_RESULT

    private val mutableNoResultTagRows = MutableLiveData<List<CellRow>>()
    val noResultTagRows: MutableLiveData<List<CellRow>> = mutableNoResultTagRows

    fun getTagRows() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchContentRepository.getNoResultTagRows().onSuccess {
                mutableNoResultTagRows.value = it
            }.handleErrorOnErrorPage {
                getDomains(getQuery())
            }
        }
    }

    /**
     * Empty string until a query has been stored.
     */
    fun getQuery() = savedStateHandle.get<String>("search_query") ?: ""

    /**
     * Defaults to RESULT when nothing is stored yet.
     */
    var pageState: PageState
        set(value) = savedStateHandle.set("search_result_page_state", value)
        get() = savedStateHandle.get<PageState>("search_result_page_state") ?: PageState.RESULT

    fun getScrollStateHolder() = scrollStateHolder

    internal val scrollStateHolder = ScrollStateHolder()

    /**
     * Runs after path is initialised above, so path is set when the enter event is built.
     */
    init {
        registerCellEventInformation()
        initCoroutineScope(viewModelScope)

        sendEnterEvent(SearchViewEventModel(path, NavigationState.lastReferrer))
    }

    /**
     * Defaults to "all" when nothing is stored yet.
     */
    var currentDomain: String
        get() = savedStateHandle.get<String>("search_result_current_domain") ?: "all"
        set(value) {
            savedStateHandle["search_result_current_domain"] = value
        }

    /**
     * Before any fetch succeeds, this falls back to a single "all" domain.
     */
    fun getDomains() = savedStateHandle.get<List<Domain>>("search_result_domains") ?: listOf(Domain("all"))
    fun getDomains(query: String) {
        savedStateHandle["search_query"] = query

        // Kids profiles skip the network. Any running search job is not cancelled here, and the
        // stored domain list is left unchanged.
        if (GroupMembersHolder.isKidsProfile()) {
            savedStateHandle["search_result_tabs"] = listOf(SearchResultAdapter.Tab("all", query))
            return
        }

        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchContentRepository.getDomains(query).onSuccess { response ->
                val domains = response.ifEmpty {
                    listOf(Domain("all"))
                }
                savedStateHandle["search_result_domains"] = domains
                savedStateHandle["search_result_tabs"] = domains.map {
                    SearchResultAdapter.Tab(it.domain, query)
                }
            }.handleErrorOnErrorPage {
                // The error block retries with the same query.
                getDomains(query)
            }
        }
    }

    fun sendCellExposedEvent() {
        // Exposure data is flushed only while the no-result page is shown.
        if (pageState == PageState.NO_RESULT) {
            exposedCellEventSender.sendData()
        }
    }

    fun registerCellEventInformation() {
        val sendingInformation = ExposedCellEvenSenderInformation(
            90,
            path.path,
            NavigationState.lastReferrer
        )

        exposedCellEventSender.registerInformation(sendingInformation)
    }

    /**
     * Returns true only when the URL's query parameter equals the stored query. For example,
     * "...?query=cat" with stored query "cat" gives true, while a URL without the parameter gives
     * false.
     */
    fun checkRequestApiIsValid(api: String?): Boolean {
        if (api == null) return false
        val query = UrlParser.extractPathAndParams(api).params["query"] ?: return false
        return (query == getQuery())
    }

    /**
     * Reports a click on the "filter" target with the given filter type.
     */
    fun sendTabClickEvent(filterType: String) = sendClickEvent(
        SearchClickEventModel(
            path = path,
            referrer = NavigationState.lastReferrer,
            target = "filter",
            filterType = filterType
        )
    )

    enum class PageState {
        RESULT, NO_RESULT
    }
}
