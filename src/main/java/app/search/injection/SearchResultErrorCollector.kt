/*
 * Passes a network error report to the fragment's error handling controller, with the host
 * activity and the error page view, but only while the report is still marked not handled.
 */
package app.search.injection

import com.lorsatra.wplay.ui.search.result.SearchResultFragment
import error.handling.NetworkErrorReportModel as NetworkErrorReport

class SearchResultErrorCollector(private val fragment: SearchResultFragment) {

    fun collect(value: NetworkErrorReport) {
        if (!value.isNotHandled) {
            return
        }
        fragment.networkErrorHandlingController.handleErrorCase(fragment.requireActivity(), value, fragment.binding.errorPage)
    }
}
