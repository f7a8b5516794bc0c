/*
 * Hands network error reports not yet handled to the error controller, together with the activity
 * and the fragment's error page view.
 */
package app.browse

import com.lorsatra.wplay.ui.browse.BrowseFragment
import error.handling.NetworkErrorReportModel as NetworkErrorReport

private suspend fun BrowseFragment.networkErrorCoroutine(report: NetworkErrorReport) {
    if (report.isNotHandled()) {
        networkErrorHandlingController.handleErrorCase(requireActivity(), report, binding.errorPage)
    }
}
