/*
 * Holds the search history screen's state. It forwards event sending to SearchEventController and
 * error handling to ErrorHandler through Kotlin delegation. The list lives in SavedStateHandle
 * under one key, so it survives process death, and both loading and clearing write to that key. On
 * creation it sends an enter event and loads the history only if the user code check passes.
 */
package com.lorsatra.wplay.ui.search.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback4.HasUserCodeUseCase
import app.cell.CellData
import app.config.NavigationState
import logging.Logger
import app.repository.SearchContentRepository
import app.search.event.SearchEventController
import app.search.event.SearchPath
import app.search.event.SearchViewEventModel
import app.search.history.SearchHistoryLoader
import app.search.history.SearchHistoryRetryListener
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import error.handling.ErrorHandlingType
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SearchHistoryViewModel @Inject constructor(
    private val searchEventController: SearchEventController,
    internal val searchContentRepository: SearchContentRepository,
    internal val savedStateHandle: SavedStateHandle,
    networkErrorReportController: ErrorHandler,
    isLoggedInUseCase: HasUserCodeUseCase
) : ViewModel(), SearchEventController by searchEventController, ErrorHandler by networkErrorReportController {

    /**
     * Starts false and is exposed read-only through showLoadingProgress.
     */
    internal val _showLoadingProgress = MutableLiveData(false)
    val showLoadingProgress: LiveData<Boolean> get() = _showLoadingProgress

    /**
     * Delays getLiveData until searchContents is first read; the empty default applies only when
     * the key is absent.
     */
    private val searchContentsLazy = lazy {
        savedStateHandle.getLiveData<List<CellData>>(SEARCH_HISTORY_CONTENT_LIST, emptyList())
    }

    val searchContents: LiveData<List<CellData>> by searchContentsLazy

    /**
     * Every enter and click event from this screen carries SEARCH_RECENT.
     */
    val path = SearchPath.SEARCH_RECENT

    init {
        // Sent once per view model, so a configuration change does not send it again.
        sendEnterEvent(SearchViewEventModel(path, NavigationState.lastReferrer))

        // Otherwise the list keeps its saved value, or empty.
        if (isLoggedInUseCase()) {
            getSearchHistory()
        }
    }

    /**
     * Loads the history into the saved-state list; also the retry of a failed load.
     */
    fun getSearchHistory() {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { SearchHistoryLoader.launchSearchHistory(this@SearchHistoryViewModel) }
    }

    fun clearHistory() {
        viewModelScope.launch {
            val result = searchContentRepository.deleteHistory()
            if (result.isSuccess) {
                // Writing the key updates the LiveData from getLiveData, so observers see an empty
                // list; after a failure the old list stays.
                savedStateHandle[SEARCH_HISTORY_CONTENT_LIST] = emptyList<CellData>()
            }
            result.exceptionOrNull()?.let { Logger.e(it.toString()) }

            // Called on success and failure alike, with the DIALOG type and a retry listener built
            // with 0.
            result.handleError(ErrorHandlingType.DIALOG, SearchHistoryRetryListener(this@SearchHistoryViewModel, 0))
        }
    }

    companion object {
        /**
         * Shared by getLiveData and clearHistory; renaming it orphans lists already saved under
         * the old key.
         */
        const val SEARCH_HISTORY_CONTENT_LIST = "search_history_content_list"
    }
}
