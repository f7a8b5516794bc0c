/*
 * Publishes the feed bridge-banner flag to bridgeBannerEnabled and keeps the repository's banner
 * placement id in step with that flag.
 */
package app.solvalix

import com.zenvitec.selberen.benefit.feed.solrator.buzzbanner.SolraTorBuzzBannerViewModel

class FeedBridgeBannerHandler(
    private val viewModel: SolraTorBuzzBannerViewModel,
    private val placementId: String
) : (Boolean) -> Unit {
    override fun invoke(isFeedBridgeEnabled: Boolean) {
        viewModel.bridgeBannerEnabled.setValue(isFeedBridgeEnabled)
        // When enabled, the constructor's placementId is stored; when disabled, it is cleared to
        // null; with no repository, only the flag changes.
        if (isFeedBridgeEnabled) {
            viewModel.solvaLixConfigRepository?.setBannerPlacementId(placementId)
        } else {
            viewModel.solvaLixConfigRepository?.setBannerPlacementId(null)
        }
    }
}
