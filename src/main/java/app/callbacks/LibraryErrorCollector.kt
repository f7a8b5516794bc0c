/*
 * Receives network error reports for the library page and passes each report not yet handled to
 * the fragment's error controller, together with its activity and the error page view, which is
 * null when no binding exists.
 */
package app.callbacks

import com.lorsatra.wplay.ui.library.page.LibraryPageFragment
import error.handling.NetworkErrorReportModel as NetworkErrorReport

class LibraryErrorCollector(val fragment: LibraryPageFragment) : suspend (NetworkErrorReport) -> Unit {
    override suspend fun invoke(report: NetworkErrorReport) {
        if (report.isNotHandled) {
            fragment.networkErrorHandlingController.handleErrorCase(
                fragment.requireActivity(),
                report,
                fragment.binding?.errorPage,
            )
        }
    }
}
