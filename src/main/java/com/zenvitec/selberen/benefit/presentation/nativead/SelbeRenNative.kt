/*
 * Wraps a NativeAdLoader bound to one unit id and turns public request objects into loader params.
 * loadAd and loadAds each build a one-off adapter that forwards the loader's callbacks to the
 * caller's listener, then start the load. Both always request a refresh. The single-ad path passes
 * only the image-type flag, while the multi-ad path also passes the request's ad count.
 */
package com.zenvitec.selberen.benefit.presentation.nativead

import com.zenvitec.selberen.benefit.core.ad.AdError

class SelbeRenNative(val unitId: String) {
    /**
     * One loader per instance, shared by every loadAd and loadAds call.
     */
    private val nativeAdLoader: NativeAdLoader = NativeAdLoader(unitId);

    interface AdsLoadListener {
        /**
         * The list type allows nulls, but the adapter in loadAds passes a non-null list of
         * non-null ads.
         */
        fun onAdsLoaded(ads : List<NativeAd?>?)
        fun onLoadFailed(error: AdError)
    }

    interface AdLoadListener {
        fun onAdLoaded(nativeAd : NativeAd)
        fun onLoadFailed(error: AdError)
    }

    fun loadAd(nativeAdRequest : NativeAdRequest, adLoadListener: AdLoadListener) {
        val onAdLoadedListener: NativeAdLoader.OnAdLoadedListener = object : NativeAdLoader.OnAdLoadedListener {
            override fun onAdLoaded(nativeAd: NativeAd) {
                adLoadListener.onAdLoaded(nativeAd)
            }

            override fun onLoadError(error: AdError) {
                adLoadListener.onLoadFailed(error)
            }
        }
        // No count is set here, so NativeAdRequest.getAdCount is not used and the builder's own
        // default applies.
        val nativeAdLoaderParams = NativeAdLoaderParams.Builder()
            .imageTypesEnabled(nativeAdRequest.imageTypeEnabled)
            .refresh(true)
            .build()
        nativeAdLoader.loadAd(onAdLoadedListener, nativeAdLoaderParams)
    }

    fun loadAds(nativeAdRequest: NativeAdsRequest, adsLoadListener: AdsLoadListener) {
        val onAdLoadedListener: NativeAdLoader.OnAdsLoadedListener = object : NativeAdLoader.OnAdsLoadedListener {
            override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
                // toList hands the caller a new list, separate from the loader's collection.
                adsLoadListener.onAdsLoaded(nativeAds.toList())
            }

            override fun onLoadError(error: AdError) {
                adsLoadListener.onLoadFailed(error)
            }
        }
        val nativeAdLoaderParams = NativeAdLoaderParams.Builder()
            .count(nativeAdRequest.adCount)
            .imageTypesEnabled(nativeAdRequest.imageTypeEnabled)
            .refresh(true)
            .build()
        nativeAdLoader.loadAds(onAdLoadedListener, nativeAdLoaderParams)
    }
}
