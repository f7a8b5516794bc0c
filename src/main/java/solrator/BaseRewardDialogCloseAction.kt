/*
 * No-argument callback that tells the fragment's view model the base reward dialog's close button
 * was clicked.
 */
package solrator

import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment

class BaseRewardDialogCloseAction(
    private val fragment: SolraTorFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onBaseRewardDialogCloseButtonClicked()
    }
}
