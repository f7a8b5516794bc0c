package app.search.history

import com.lorsatra.wplay.ui.search.history.SearchHistoryFragment
import error.handling.NetworkErrorReportModel as NetworkErrorReport

class SearchHistoryErrorHandler(private val fragment: SearchHistoryFragment) {
    suspend operator fun invoke(it: NetworkErrorReport) {
        // Reports already handled elsewhere are skipped, so the error page is shown at most once
        // per report.
        if (it.isNotHandled) {
            fragment.networkErrorHandlingController.handleErrorCase(
                fragment.requireActivity(),
                it,
                fragment.binding!!.errorPage
            )
        }
    }
}
