/*
 * Fetches the pre-search rows through the view model's repository and publishes them to the view
 * model. The loading flag is cleared on success and on failure, and failures are logged. The
 * result then goes to handleError, which shows the error page. Its retry callback asks the view
 * model for row data again. The companion's loadRows only calls getRowData.
 */
package app.presearch

import app.retry.RetryClickListener
import com.lorsatra.wplay.ui.search.preSearch.PreSearchViewModel
import error.handling.ErrorHandlingType
import logging.Logger

class PreSearchRowLoader(
    private val viewModel: PreSearchViewModel
) {
    suspend fun load() {
        // handleError is provided by the view model as an extension on Result.
        with(viewModel) {
            searchContentRepository
                .getPreSearchRows()
                .onSuccess { rows ->
                    viewModel.rowsMutable.value = rows
                    // Both outcomes clear the loading flag, so the spinner stops whether or not
                    // the fetch worked.
                    viewModel.showLoadingMutable.value = false
                }
                .onFailure { error ->
                    Logger.e(error.toString())
                    viewModel.showLoadingMutable.value = false
                }
                .handleError(
                    handlingType = ErrorHandlingType.ERROR_PAGE,
                    retryCallback = RetryClickListener { viewModel.getRowData() }
                )
        }
    }

    companion object {
        fun loadRows(viewModel: PreSearchViewModel) {
            viewModel.getRowData()
        }
    }
}
