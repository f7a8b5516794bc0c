/*
 * Builds a paged grid of Cell3 items from an API path and query. On first creation they are parsed
 * from the "apiPath" navigation argument and stored in SavedStateHandle, so both survive process
 * recreation. Nothing is fetched until show() sets a flag. shownContents then asks PageRepository
 * for content using the stored path, the query and the optional "needPaging" argument, and caches
 * the result in viewModelScope. When the ViewModel is cleared, the same path and query are passed
 * to the repository's clear.
 */
package com.lorsatra.wplay.ui.gridpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.page.PageRepository
import app.search.event.SearchEventController
import app.search.event.SearchPath
import app.search.event.SearchViewEventModel
import app.util.UrlParser
import app.config.NavigationState
import app.cell.Cell3
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class GridPageViewModel @Inject constructor(
    private val repository: PageRepository,
    private val savedStateHandle: SavedStateHandle,
    private val eventController: SearchEventController,
    private val networkErrorReportController: ErrorHandler,
) : ViewModel(),
    SearchEventController by eventController,
    ErrorHandler by networkErrorReportController {

    val path = SearchPath.GRID_PAGE

    /**
     * The emptiness check makes parsing and the enter event happen only once, because after
     * recreation the stored path is already set. The "apiPath" argument must be present or the !!
     * throws, and the enter event is sent only when a "title" argument exists.
     */
    init {
        if (apiPath.isEmpty()) {
            val result = UrlParser.extractPathAndParams(savedStateHandle.get<String>("apiPath")!!)
            setApi(result.apiPath, result.params)
            if (savedStateHandle.get<Any?>("title") != null) {
                path.let {
                    sendEnterEvent(
                        SearchViewEventModel(
                            path = it,
                            referrer = NavigationState.getLastReferrer(),
                        ),
                    )
                }
            }
        }
    }

    private val showRequested = MutableStateFlow(false)
    /**
     * Until show() is called this emits no PagingData. Once the flag is true, transformLatest
     * switches to the repository flow, reading the stored path and query at that moment.
     */
    val shownContents: Flow<PagingData<Cell3>> = showRequested
        .transformLatest { shouldFetch ->
            if (!shouldFetch) {
                emitAll(emptyFlow())
            } else {
                // Paging is on when the argument is missing.
                val needPaging = savedStateHandle.get<Boolean>("needPaging") ?: true
                emitAll(repository.getContent(apiPath, query, needPaging))
            }
        }
        .cachedIn(viewModelScope)

    val apiPath: String
        get() = savedStateHandle.get<String>(SHARED_ARG_GRID_PAGE_API_PATH) ?: ""

    val query: Map<String, String>
        get() = savedStateHandle.get<Map<String, String>>(SHARED_ARG_GRID_PAGE_QUERY) ?: hashMapOf()

    fun setApi(apiPath: String, query: Map<String, String>) {
        savedStateHandle[SHARED_ARG_GRID_PAGE_QUERY] = query
        savedStateHandle[SHARED_ARG_GRID_PAGE_API_PATH] = apiPath
    }

    fun show() {
        // compareAndSet turns repeated calls into no-ops, and the flag never goes back to false,
        // so the fetch starts at most once.
        showRequested.compareAndSet(false, true)
    }

    override fun onCleared() {
        super.onCleared()
        repository.clear(apiPath, query)
    }

    companion object {
        private const val SHARED_ARG_GRID_PAGE_API_PATH: String = "grid_page_api_path"
        private const val SHARED_ARG_GRID_PAGE_QUERY: String = "grid_page_query"
    }
}
