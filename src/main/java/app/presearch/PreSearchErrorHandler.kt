/*
 * Passes network errors that are still unhandled to the fragment's error controller, together with
 * its activity and error page view.
 */
package app.presearch

import com.lorsatra.wplay.ui.search.preSearch.PreSearchFragment
import error.handling.NetworkErrorReportModel as NetworkErrorReport

class PreSearchErrorHandler(private val fragment: PreSearchFragment) {
    suspend fun handle(error: NetworkErrorReport) {
        if (error.isNotHandled) {
            fragment.networkErrorHandlingController.handleErrorCase(
                fragment.requireActivity(), error, fragment.binding?.errorPage
            )
        }
    }
}
