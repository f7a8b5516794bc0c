/*
 * Passes each not-yet-handled network error report, with the activity and the error page view, to
 * the fragment's error handling controller.
 */
package ui.library.tab

import error.handling.NetworkErrorReportModel as NetworkErrorReport

internal class NetworkErrorCollectJob(private val fragment: LibraryTabFragment) {
    operator fun invoke(it: NetworkErrorReport) {
        if (it.isNotHandled) {
            fragment.networkErrorHandlingController.handleErrorCase(
                fragment.requireActivity(),
                it,
                fragment.binding.errorPage
            )
        }
    }
}
