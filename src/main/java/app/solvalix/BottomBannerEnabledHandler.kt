/*
 * Stores the loaded bottom-banner flag as the view model's isReady before tryInitalize runs, so
 * the attempt sees the new value.
 */
package app.solvalix

import com.zenvitec.selberen.benefit.feed.solrator.buzzbanner.SolraTorBuzzBannerViewModel

class BottomBannerEnabledHandler(private val viewModel: SolraTorBuzzBannerViewModel) : (Boolean) -> Unit {
    override fun invoke(isBottomEnabled: Boolean) {
        viewModel.isReady = isBottomEnabled
        viewModel.tryInitalize()
    }
}
