/*
 * Passes each network error report that is not yet handled to the fragment's error controller,
 * with the error page view as its target. Handled reports are ignored.
 */
package io

import com.lorsatra.wplay.ui.tag.TagPageFragment
import error.handling.NetworkErrorReportModel as NetworkErrorReport

class TagPageErrorCollector(
    private val fragment: TagPageFragment,
) : suspend (NetworkErrorReport) -> Unit {
    override suspend fun invoke(e: NetworkErrorReport) {
        if (e.isNotHandled) {
            fragment.networkErrorHandlingController.handleErrorCase(fragment.requireActivity(), e, fragment.binding!!.errorPage)
        }
    }
}
