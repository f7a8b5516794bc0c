/*
 * Binds a native ad in a horizontal feed and sends BI events for its impression, click and
 * participation, tagged with the item's position and the feed title. Each bind builds a new
 * listener that captures that position. The holder therefore keeps both the ad and the listener it
 * attached, so it can detach exactly that pair later. unbind removes that listener and tears down
 * the adapter's view.
 */
package com.zenvitec.selberen.benefit.feed.solrator.list.viewholder

import android.view.View
import com.zenvitec.selberen.benefit.feed.solrator.list.adapter.SolraTorAdViewAdapter
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexHorizontalFeedFragmentViewModel
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.selberen.benefit.presentation.reward.RewardResult

internal class NativeAdViewHolderForHorizontal(
    private val adViewAdapter: SolraTorAdViewAdapter,
    private val adRootView: View,
    private val viewModel: ElreRexHorizontalFeedFragmentViewModel,
    private val horizontalFeedTitleForBiEvent: String,
) : SolraTorListViewHolder(adRootView) {

    private var currentNativeAd: NativeAd? = null
    private var adEventListener: NativeAdEventListener? = null

    override fun bind(item: FeedListItem, position: Int) {
        val nativeAd = when (item) {
            is FeedListItem.Ad -> item.nativeAd
            is FeedListItem.CpsAd -> item.nativeAd
            else -> throw IllegalArgumentException("item must be FeedListItem.Ad or FeedListItem.CpsAd")
        }
        // This must run before currentNativeAd is reassigned on the next line. Otherwise the old
        // listener would be looked up on the new ad and would stay attached to the old one.
        adEventListener?.let { currentNativeAd?.removeNativeAdEventListener(it) }
        currentNativeAd = nativeAd
        adEventListener = object : NativeAdEventListener {
            override fun onImpressed(ad: NativeAd) {
                // position is the value passed to this bind, so a recycled holder reports its new
                // slot once rebound. A null revenueType is sent as "unknown".
                viewModel.elreRexBiEventTracker.sendEvent_ElreRexImpression_HorizontalFeed(
                    ad.id.toString(),
                    ad.revenueType ?: "unknown",
                    position,
                    horizontalFeedTitleForBiEvent
                )
            }

            override fun onClicked(ad: NativeAd) {
                viewModel.elreRexBiEventTracker.sendEvent_ElreRexClick_HorizontalFeed(
                    ad.id.toString(),
                    ad.revenueType ?: "unknown",
                    position,
                    horizontalFeedTitleForBiEvent
                )
            }

            override fun onRewardRequested(nativeAd: NativeAd) {
                // no-op
            }

            override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {
                // no-op
            }

            override fun onParticipated(ad: NativeAd) {
                viewModel.elreRexBiEventTracker.sendEvent_ElreRexParticipated_HorizontalFeed(
                    ad.id.toString(),
                    ad.revenueType ?: "unknown",
                    position,
                    horizontalFeedTitleForBiEvent
                )
            }
        }
        // The listener from the previous bind is removed above before this one is added, so binding
        // again without unbind does not leave the older listener attached.
        adEventListener?.let { currentNativeAd?.addNativeAdEventListener(it) }

        adViewAdapter.nativeAdView.apply {
            // The launcher comes from the horizontal feed config and is set before onBindView
            // renders the ad.
            launcher = viewModel.elreRexFeedConfig.launcher
        }

        adViewAdapter.onBindView(nativeAd)
    }

    override fun unbind() {
        adEventListener?.let { currentNativeAd?.removeNativeAdEventListener(it) }
        adViewAdapter.onDestroyView()
    }
}
