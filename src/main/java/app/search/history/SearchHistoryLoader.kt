/*
 * Loads search history into the view model, raising the loading flag for the request, saving a
 * successful result in the saved state, and logging any failure.
 */
package app.search.history

import com.lorsatra.wplay.ui.search.history.SearchHistoryViewModel
import error.handling.ErrorHandlingType
import app.network3.Logger2

object SearchHistoryLoader {
    suspend fun launchSearchHistory(model: SearchHistoryViewModel) {
        model._showLoadingProgress.value = true
        val getHistoryResult = model.searchContentRepository.getHistory()
        if (getHistoryResult.isSuccess) {
            val history = getHistoryResult.getOrNull()
            model.savedStateHandle["search_history_content_list"] = history
            model._showLoadingProgress.value = false
        }
        // The flag is cleared on both success and failure, so it never stays on.
        val exception: Throwable? = getHistoryResult.exceptionOrNull()
        if (exception != null) {
            Logger2.e(exception.toString())
            model._showLoadingProgress.value = false
        }
        with(model) {
            // With model in scope, handleError receives a retry block that simply starts
            // getSearchHistory again.
            getHistoryResult.handleError(ErrorHandlingType.ERROR_PAGE) {
                model.getSearchHistory()
            }
        }
    }
}
