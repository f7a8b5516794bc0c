/*
 * Binds a feed list item holding a native ad to its ad view and acts as that ad's event listener,
 * reporting clicks to the view model. bind and unbind pair up: bind registers this holder on the
 * ad, and unbind removes it and tears down the adapter's view.
 */
package com.zenvitec.selberen.benefit.feed.solrator.list.viewholder

import android.view.View
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.feed.solrator.list.adapter.SolraTorAdViewAdapter
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.selberen.benefit.presentation.reward.RewardResult

internal class NativeAdViewHolder(
    private val adViewAdapter: SolraTorAdViewAdapter,
    private val adRootView: View,
    private val viewModel: SolraTorFragmentViewModel
) : SolraTorListViewHolder(adRootView), NativeAdEventListener {

    private var currentNativeAd: NativeAd? = null

    override fun onImpressed(nativeAd: NativeAd) {
        // no-op
    }

    override fun onClicked(nativeAd: NativeAd) {
        // A click marks that the user interacted with an ad; the other events are ignored.
        viewModel.setUserInteractedWithAd()
    }

    override fun onParticipated(nativeAd: NativeAd) {
        // no-op
    }

    override fun onRewardRequested(nativeAd: NativeAd) {
        // no-op
    }

    override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {
        // no-op
    }

    override fun bind(item: FeedListItem, position: Int) {
        val nativeAd = when (item) {
            is FeedListItem.Ad -> item.nativeAd
            is FeedListItem.CpsAd -> item.nativeAd
            else -> throw IllegalArgumentException("item must be FeedListItem.Ad or FeedListItem.CpsAd")
        }
        currentNativeAd = nativeAd
        // Removing before adding keeps this holder registered only once when the same ad is bound
        // again.
        nativeAd.removeNativeAdEventListener(this)
        nativeAd.addNativeAdEventListener(this)
        adViewAdapter.nativeAdView.apply {
            // The view gets the tracker and the launcher before onBindView renders the ad.
            biSessionProvider = viewModel.biEventTracker
            launcher = viewModel.getLauncher()
        }
        adViewAdapter.onBindView(nativeAd)
    }

    override fun unbind() {
        currentNativeAd?.removeNativeAdEventListener(this)
        adViewAdapter.onDestroyView()
    }
}
