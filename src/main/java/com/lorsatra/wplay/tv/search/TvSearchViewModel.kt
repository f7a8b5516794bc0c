/*
 * Drives TV search: a new query starts a coroutine that fetches the first page from the paging use
 * case and publishes it through searchContents. Later pages are fetched on demand by
 * searchMoreContents. Both paths share one paging state, which holds the query, the page and
 * whether more pages exist.
 */
package com.lorsatra.wplay.tv.search

import app.tracking.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.remote.model.search.SearchResultData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.tvsearch.di.TvSearchContentPagingUseCase as GetTvSearchContentPagingUseCase
import app.tvsearch.di.TvSearchPagingConfig as SearchPagingState
import app.analytics.TrackingEvent

@HiltViewModel
class TvSearchViewModel @Inject constructor(
    private val contentPagingUseCase: GetTvSearchContentPagingUseCase,
) : ViewModel() {
    private val pagingState = SearchPagingState()
    private var searchJob: Job? = null

    private val _searchContents = MutableLiveData<SearchResultData>()
    val searchContents: LiveData<SearchResultData> get() = _searchContents

    fun hasResults(): Boolean {
        return pagingState.searchedQuery.isNotBlank()
    }

    fun searchContents(newQuery: String) {
        // Repeating the current query does nothing, so no request or analytics event is sent
        // twice.
        if (pagingState.isAlreadySearched(newQuery)) return
        pagingState.updateQuery(newQuery)

        // Cancelling the earlier search keeps a slower, older request from overwriting the result
        // of a newer query.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            contentPagingUseCase(pagingState).onSuccess {
                _searchContents.value = it
                Analytics.sendEvent(
                    TrackingEvent.SEARCH.addParameter(
                        "query",
                        newQuery
                    )
                )
            }.onFailure {
                // Clearing hasNext marks the shared paging state as having no further pages.
                pagingState.hasNext = false
            }
        }
    }

    // Loads the next page of results; paging stops after a failure.

    suspend fun searchMoreContents(): SearchResultData? {
        // The page advances before the request. The result goes back to the caller instead of
        // being posted to the LiveData, and null means the request failed.
        pagingState.increasePage()
        return contentPagingUseCase(pagingState).onFailure {
            pagingState.hasNext = false
        }.getOrNull()
    }
}
