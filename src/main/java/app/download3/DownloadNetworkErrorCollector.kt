/*
 * Forwards a collected network error report, with the fragment's activity, to the fragment's
 * error-handling controller, but only when the report is not yet handled.
 */
package app.download3

import com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment
import error.handling.NetworkErrorReportModel as NetworkErrorReport

class DownloadNetworkErrorCollector(private val fragment: DownloadDetailFragment) {
    suspend operator fun invoke(item: NetworkErrorReport) {
        if (item.isNotHandled) {
            fragment.networkErrorHandlingController.handleErrorCase(fragment.requireActivity(), item)
        }
    }
}
