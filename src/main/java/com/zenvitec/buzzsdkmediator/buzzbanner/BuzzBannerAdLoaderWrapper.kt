/*
 * Adapts the module's BuzzBannerAdLoader to this package's size and error types. The constructor
 * converts the requested size to the module's size, builds the loader at once, and routes its
 * callbacks back through the caller's listener after converting the size and error outward.
 * Callers then drive requestAd and the pause, resume and destroy calls, each forwarded unchanged
 * to the one loader.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import android.view.View
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerAdLoader

class BuzzBannerAdLoaderWrapper constructor(
    context: Context,
    placementId: String,
    buzzBanner: BuzzBannerWrapper.BannerSize,
    listener: BuzzBannerAdLoaderListener
) {
    interface BuzzBannerAdLoaderListener {
        fun onLoaded(adView: View, size: BuzzBannerWrapper.BannerSize)

        fun onFailed(error: AdError)

        fun onClicked()
    }

    private val adLoader = BuzzBannerAdLoader(
        context, placementId, BuzzBannerWrapper.BannerSize.convertToBuzzBannerModuleSize(buzzBanner),
        object : BuzzBannerAdLoader.BuzzBannerAdLoaderListener {
            override fun onLoaded(adView: View, size: BuzzBanner.BannerSize) {
                // The size is mapped back by value name, so the module's W320XH100 arrives as
                // W320XH100; any value outside the three named ones falls back to W320XH50.
                listener.onLoaded(adView, BuzzBannerWrapper.BannerSize.convertToBuzzSdkMediatorSize(size))
            }

            override fun onFailed(error: com.zenvitec.buzzbanner.AdError) {
                listener.onFailed(AdError(error.errorMessage))
            }

            override fun onClicked() {
                listener.onClicked()
            }
        }
    )

    fun requestAd() {
        adLoader.requestAd()
    }

    fun onPause() {
        adLoader.onPause()
    }

    fun onResume() {
        adLoader.onResume()
    }

    fun onDestroy() {
        adLoader.onDestroy()
    }

    companion object
}
