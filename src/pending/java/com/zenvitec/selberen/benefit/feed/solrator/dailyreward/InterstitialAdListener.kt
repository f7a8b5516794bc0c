/*
 * Keeps the first ad of a successful native ad load on the shared view model helper, and only logs
 * a failed load.
 */
package com.zenvitec.selberen.benefit.feed.solrator.dailyreward

import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class InterstitialAdListener(private val viewModelHelper: SolraTorDailyRewardViewModelHelper): NativeAdLoader.OnAdsLoadedListener {
    override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
        // An empty batch leaves any ad already stored on the helper untouched, and any ads after
        // the first are dropped.
        if (nativeAds.isNotEmpty()) {
            viewModelHelper.interstitialAd = nativeAds.first()
        }
    }

    override fun onLoadError(error: AdError) {
        BuzzLog.d("SolraTorDailyRewardViewModelHelper", "Failed to load interstitial ad: $error")
    }
}
