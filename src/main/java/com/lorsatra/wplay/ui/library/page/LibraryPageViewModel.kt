/*
 * Builds the tab list for one library page from the page type and optional default tab held in
 * saved state. The init block maps the page type to a content path and sends an entry event for
 * some types. The LIST type gets a single local tab, while every other type fetches its sub-tabs
 * through the use case in viewModelScope. Both paths go through applyTabs, which picks the
 * selected tab and then publishes the list. Views identify tabs by each sub-tab's hashCode, which
 * setSelectedTabId and isNewTabId look up in the current list.
 */
package com.lorsatra.wplay.ui.library.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inject.LibraryAnalytics
import app.inject.LibraryStatsReporter
import app.library.toDomain
import app.library.usecase.GetSubTabListUseCase
import logging.Logger
import com.lorsatra.domain.library.entity.LibrarySubTab
import com.lorsatra.wplay.core.view.text.FormatString
import dagger.hilt.android.lifecycle.HiltViewModel
import data.state.DataLoadable
import data.state.DataLoadedViewModel
import error.handling.ErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import library.LibraryContentPath
import library.LibraryTabs
import library.listSubTab

@HiltViewModel
class LibraryPageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val networkErrorReportController: ErrorHandler,
    private val libraryEventDelegate: LibraryStatsReporter,
    private val loadingDelegate: DataLoadedViewModel = DataLoadedViewModel(savedStateHandle),
    private val getSubTabListUseCase: GetSubTabListUseCase,
) : ViewModel(),
    ErrorHandler by networkErrorReportController,
    DataLoadable by loadingDelegate,
    LibraryAnalytics by libraryEventDelegate {

    private val _tabs = MutableLiveData<LibraryTabs>()
    val tabs: LiveData<LibraryTabs>
        get() = _tabs
    var selectedTab: LibrarySubTab? = null
        private set

    /**
     * If no page type was saved, the page acts as VIDEO and loads the video path.
     */
    private val pageType = savedStateHandle.get<LibraryPageType>("pageType")
        ?: LibraryPageType.VIDEO
    /**
     * If this is null, no tab matches on type unless that tab's type is also null, so applyTabs
     * falls back to the first tab.
     */
    private val defaultTab = savedStateHandle.get<String>("defaultTab")

    init {
        val id = when (pageType) {
            LibraryPageType.VIDEO -> LibraryContentPath.video
            LibraryPageType.WEBTOON -> LibraryContentPath.webtoon
            LibraryPageType.THEATER -> {
                sendEnterTheaterPage()
                LibraryContentPath.theater
            }

            LibraryPageType.ADULT_VIDEO -> {
                sendEnterAdultVideoPage()
                LibraryContentPath.adultVideo
            }

            LibraryPageType.ADULT_WEBTOON -> {
                sendEnterAdultWebtoonPage()
                LibraryContentPath.adultWebtoon
            }

            LibraryPageType.LIST -> null
            LibraryPageType.GIFT -> {
                sendEnterGiftHistoryPage()
                LibraryContentPath.gift
            }

            LibraryPageType.SHORT -> LibraryContentPath.short
        }

        if (id == null) {
            val tabs = LibraryTabs(
                title = FormatString(pageType.typeName),
                tabList = listOf(listSubTab)
            )
            applyTabs(tabs)
        } else {
            // The loaded flag is set before the request starts, not when it finishes.
            dataLoaded(true)
            viewModelScope.launch {
                // A null result publishes nothing, and a failure is only logged, so tabs can stay
                // unset.
                getSubTabListUseCase(id.value).onSuccess { result ->
                    result?.let { applyTabs(it) }
                }.onFailure {
                    Logger.e(it)
                }
            }
        }
    }

    // Prefer the tab matching this page's domain and the requested default tab, else the first one.
    private fun applyTabs(result: LibraryTabs) {
        val current = result.tabList.firstOrNull {
            it.domain == pageType.toDomain() && it.type == defaultTab
        } ?: result.tabList.firstOrNull()
        // Setting selectedTab before publishing lets observers read the new selection inside their
        // callback; an empty list leaves it null.
        selectedTab = current
        _tabs.value = result
    }

    fun setSelectedTabId(tabId: Int) {
        // An id with no match clears the selection and sends no click event.
        val newTab = tabs.value?.tabList?.firstOrNull { it.hashCode() == tabId }
        selectedTab = newTab
        if (newTab != null) {
            sendClickTab(newTab)
        }
    }

    fun isNewTabId(tabId: Int): Boolean {
        if (selectedTab == null) {
            return false
        }
        val newTab = tabs.value?.tabList?.firstOrNull { it.hashCode() == tabId }
        // Tabs are compared by type, so an id with no match counts as new unless the selected
        // tab's type is null.
        return selectedTab?.type != newTab?.type
    }
}
