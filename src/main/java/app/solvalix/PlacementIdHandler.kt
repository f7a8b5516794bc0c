/*
 * Stores a loaded placement id on the view model before asking it to try initializing.
 */
package app.solvalix

import com.zenvitec.selberen.benefit.feed.solrator.buzzbanner.SolraTorBuzzBannerViewModel

class PlacementIdHandler(private val viewModel: SolraTorBuzzBannerViewModel) : (String) -> Unit {
    override fun invoke(placementId: String) {
        viewModel.placementId = placementId
        viewModel.tryInitalize()
    }
}
