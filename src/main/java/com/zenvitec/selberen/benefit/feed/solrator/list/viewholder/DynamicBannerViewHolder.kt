/*
 * On each bind, reads the banner placement id from the view model and requests a dynamic-size
 * banner. The request is made only when the id is non-empty and the banner SDK reports itself
 * integrated. A loaded banner view replaces whatever the row's container held. Failures and clicks
 * are only logged.
 */
package com.zenvitec.selberen.benefit.feed.solrator.list.viewholder

import android.view.View
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorItemDynamicBannerBinding
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzsdkmediator.buzzbanner.AdError
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerAdLoaderWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class DynamicBannerViewHolder(
    private val binding: ZenvitecFeedFragmentSolraTorItemDynamicBannerBinding,
    private val viewModel: SolraTorFragmentViewModel,
) : SolraTorListViewHolder(binding.root) {

    override fun bind(item: FeedListItem, position: Int) {
        val placementId = viewModel.getFeedDynamicBannerPlacementId().value

        // With a null or empty id, or no integrated SDK, nothing is requested and the container
        // keeps its current contents.
        if (!placementId.isNullOrEmpty() && BuzzBannerWrapper.isIntegrated()) {
            BuzzBannerAdLoaderWrapper(
                binding.root.context,
                placementId,
                BuzzBannerWrapper.BannerSize.DYNAMIC,
                object : BuzzBannerAdLoaderWrapper.BuzzBannerAdLoaderListener {
                    override fun onLoaded(
                        adView: View,
                        size: BuzzBannerWrapper.BannerSize,
                    ) {
                        BuzzLog.d("DynamicBannerViewHolder", "onLoaded")
                        // Clearing first keeps only one banner view in the container when a new
                        // load arrives.
                        binding.feedDynamicBannerContainer.removeAllViews()
                        binding.feedDynamicBannerContainer.addView(adView)
                    }

                    // On failure the container is left unchanged.
                    override fun onFailed(error: AdError) {
                        BuzzLog.d("DynamicBannerViewHolder", "onFailed: $error")
                    }

                    override fun onClicked() {
                        BuzzLog.d("DynamicBannerViewHolder", "onClicked")
                    }
                },
            ).requestAd()
        }
    }

    override fun unbind() {
    }

    companion object
}
