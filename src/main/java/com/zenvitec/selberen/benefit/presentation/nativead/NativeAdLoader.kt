package com.zenvitec.selberen.benefit.presentation.nativead

import com.zenvitec.selberen.benefit.core.ad.AdError
import io.reactivex.Single

/**
 * Loads native ads of one unit. This build has no ad server, so every request ends in an
 * EMPTY_RESPONSE [AdError] (no ad), the way callers already handle a load without fill.
 */
class NativeAdLoader(val unitId: String) {
    interface OnAdLoadedListener {
        fun onAdLoaded(nativeAd: NativeAd)
        fun onLoadError(error: AdError)
    }

    interface OnAdsLoadedListener {
        fun onAdsLoaded(nativeAds: Collection<NativeAd>)
        fun onLoadError(error: AdError)
    }

    @JvmOverloads
    fun loadAd(listener: OnAdLoadedListener, params: NativeAdLoaderParams = NativeAdLoaderParams.Builder().count(1).build()) {
        loadAds(params).subscribe({ ads -> listener.onAdLoaded(ads.first()) }, { listener.onLoadError(AdError(it)) })
    }

    @JvmOverloads
    fun loadAds(listener: OnAdsLoadedListener, params: NativeAdLoaderParams = NativeAdLoaderParams.Builder().build()) {
        loadAds(params).subscribe({ ads -> listener.onAdsLoaded(ads) }, { listener.onLoadError(AdError(it)) })
    }

    fun loadAds(params: NativeAdLoaderParams): Single<List<NativeAd>> =
        Single.error(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
}
