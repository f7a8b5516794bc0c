/*
 * Reports paging load failures from any PagingDataAdapter to an ErrorHandler. Load states are
 * collected against the given lifecycle owner, and every failing state becomes one report. The
 * report shows a dialog or a full error page, depending on whether items are already shown, and
 * offers a retry.
 */
package app.error.paging

import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.retry.RetryClickListener
import error.handling.ErrorHandler
import error.handling.ErrorHandlingType
import ui.flow.collectLatestWithLifecycleOwner

fun <T : Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.registerErrorReportHandler(
    viewLifecycleOwner: LifecycleOwner,
    errorReportController: ErrorHandler
) {
    // collectLatest drops work on an older state once a newer one arrives; prepend errors are
    // never checked, so they are never reported.
    loadStateFlow.collectLatestWithLifecycleOwner(viewLifecycleOwner) { loadStates ->
        val refresh: LoadState = loadStates.refresh
        val append: LoadState = loadStates.append

        if (refresh is LoadState.Error || append is LoadState.Error) {
            // Refresh wins: if both loads failed, only the refresh error is reported; the else
            // branch is unreachable given the guard above.
            val error = when {
                refresh is LoadState.Error -> refresh.error
                append is LoadState.Error -> append.error
                else -> IllegalStateException("Paging Error must be occurred from refresh or append")
            }

            errorReportController.reportErrorCase(
                // With items already shown a dialog is used, otherwise the full error page.
                handlingType = when {
                    itemCount > 0 -> ErrorHandlingType.DIALOG
                    else -> ErrorHandlingType.ERROR_PAGE
                },
                exception = error,
                retryCallback = RetryClickListener { retry() }
            )
        }
    }
}
