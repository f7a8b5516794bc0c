package app.search.history

import com.lorsatra.wplay.ui.search.history.SearchHistoryFragment
import error.handling.NetworkErrorReportModel as NetworkErrorReport
import kotlin.coroutines.Continuation

class SearchHistoryErrorHandler(private val fragment: SearchHistoryFragment) : suspend (NetworkErrorReport) -> Unit {
    // The fragment builds it in the form of a suspend lambda, with a continuation that it leaves null.
    constructor(fragment: SearchHistoryFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend operator fun invoke(it: NetworkErrorReport) {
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
