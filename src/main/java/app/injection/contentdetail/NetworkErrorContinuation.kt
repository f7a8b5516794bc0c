/*
 * Sends a network error report to the error-handling controller with the host activity, but only
 * while the report is not yet marked handled; handled reports are ignored.
 */
package app.injection.contentdetail

import com.lorsatra.wplay.contentDetail.ContentDetailFragment
import error.handling.NetworkErrorReportModel as NetworkErrorReport

internal fun ContentDetailFragment.handleNetworkError(
    report: NetworkErrorReport
) {
    if (report.isNotHandled) {
        val controller = this.networkErrorHandlingController
        controller.handleErrorCase(this.requireActivity(), report)
    }
}
