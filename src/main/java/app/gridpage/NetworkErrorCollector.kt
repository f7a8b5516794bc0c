/*
 * Sends a network error report to the fragment's error handling controller, which draws into the
 * error page view, but only while the report is still marked as not handled.
 */
package app.gridpage

import com.lorsatra.wplay.ui.gridpage.GridPageFragment
import error.handling.NetworkErrorReportModel as NetworkErrorReport

class NetworkErrorCollector(
    private val event: NetworkErrorReport,
    private val fragment: GridPageFragment
) {
    fun collect() {
        if (event.isNotHandled) {
            fragment.networkErrorHandlingController.handleErrorCase(
                activity = fragment.requireActivity(),
                errorReport = event,
                errorPageView = fragment.binding!!.errorPage
            )
        }
    }
}
