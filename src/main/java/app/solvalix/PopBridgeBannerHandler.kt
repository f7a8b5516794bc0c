/*
 * Publishes the pop bridge-banner flag to bridgeBannerEnabled and keeps the repository's banner
 * placement id in step with that flag.
 */
package app.solvalix

import com.zenvitec.selberen.benefit.feed.solrator.buzzbanner.SolraTorBuzzBannerViewModel

class PopBridgeBannerHandler(
    private val viewModel: SolraTorBuzzBannerViewModel,
    private val placementId: String
) : (Boolean) -> Unit {
    override fun invoke(isPopBridgeEnabled: Boolean) {
        viewModel.bridgeBannerEnabled.setValue(isPopBridgeEnabled)
        // Enabled stores the constructor's placementId and disabled clears it to null; a null
        // repository skips both.
        if (isPopBridgeEnabled) {
            viewModel.solvaLixConfigRepository?.setBannerPlacementId(placementId)
        } else {
            viewModel.solvaLixConfigRepository?.setBannerPlacementId(null)
        }
    }
}
