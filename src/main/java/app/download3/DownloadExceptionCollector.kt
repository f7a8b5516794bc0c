/*
 * Handles each collected download exception by passing the fragment's activity to the view model's
 * handler; requireActivity throws if the fragment is detached.
 */
package app.download3

import com.lorsatra.domain.download.exception.DownloadException
import com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment

class DownloadExceptionCollector(private val fragment: DownloadDetailFragment) {
    operator fun invoke(pair: Pair<DownloadException, () -> Unit>) {
        fragment.viewModel.handleDownloadException(fragment.requireActivity())
    }
}
