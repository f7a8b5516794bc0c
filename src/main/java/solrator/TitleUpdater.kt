/*
 * Stores each received string as the view model's feedDynamicBannerPlacementId value.
 */
package solrator

import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel

class TitleUpdater(
    private val viewModel: SolraTorFragmentViewModel,
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.feedDynamicBannerPlacementId.value = text
    }
}
