/*
 * Passes a network error report that is not yet handled to the fragment's error-handling
 * controller, along with the activity and the error page view.
 */
package app.theater

import com.lorsatra.theater.TheaterFragment
import error.handling.NetworkErrorReportModel as NetworkErrorReport

fun TheaterFragment.networkErrorCoroutine(errorResult: NetworkErrorReport) {
    if (errorResult.isNotHandled) {
        networkErrorHandlingController.handleErrorCase(
            requireActivity(),
            errorResult,
            binding.errorPage
        )
    }
}
