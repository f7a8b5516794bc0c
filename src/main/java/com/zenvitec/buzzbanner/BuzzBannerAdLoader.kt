/*
 * Wraps the ad-cash BannerAdLoader and translates its size, callbacks and errors into this
 * module's types, so callers see only BuzzBanner types. Construction converts the requested size,
 * builds the wrapped loader and applies the keys stored by BuzzBanner.init. Lifecycle calls and
 * requestAd are passed to the wrapped loader unchanged.
 */
package com.zenvitec.buzzbanner

import android.content.Context
import android.view.View
import com.zenrovel.cashblock.unit.adcash.AppKeySetting
import com.zenrovel.cashblock.unit.adcash.BannerAdSize
import com.zenrovel.cashblock.unit.adcash.loader.BannerAdLoader
import com.zenvitec.booster.internal.library.logger.BuzzLog

class BuzzBannerAdLoader(
    context: Context,
    placementId: String,
    bannerSize: BuzzBanner.BannerSize,
    private val listener: BuzzBannerAdLoaderListener
) {
    private val bannerAdLoader: BannerAdLoader

    init {
        val size = BuzzBanner.BannerSize.convertToZenrovelSize(bannerSize)

        // Each library callback goes to the caller's listener after converting the error with
        // AdError.map or the size with convertToBuzzSize.
        val bannerListener = object : BannerAdLoader.BannerListener {
            override fun onClicked() {
                listener.onClicked()
            }

            override fun onFailed(error: com.zenrovel.cashblock.unit.adcash.AdError) {
                listener.onFailed(AdError.map(error))
            }

            override fun onLoaded(adView: View, size: BannerAdSize) {
                listener.onLoaded(adView, BuzzBanner.BannerSize.convertToBuzzSize(size))
            }
        }

        bannerAdLoader = BannerAdLoader(context, placementId, size, bannerListener)
        // Without both keys no AppKeySetting is applied, and the failure reaches the listener
        // during construction, before the caller holds the new object. The wrapped loader still
        // exists, so later calls are still forwarded to it.
        if (BuzzBanner.appId != null && BuzzBanner.appSecret != null) {
            // The age verification result is read once here, so a verifier set later has no effect
            // on this loader.
            bannerAdLoader.setAppKeySetting(
                AppKeySetting(
                    BuzzBanner.appId!!,
                    BuzzBanner.appSecret!!,
                    BuzzBanner.ageVerifier.isVerified()
                )
            )
        } else {
            val s = "BuzzBanner is not initialized. appId: ${BuzzBanner.appId}, " +
                    "appSecret: ${BuzzBanner.appSecret}"
            BuzzLog.e(TAG, s)
            listener.onFailed(AdError(errorMessage = s))
        }
    }

    fun onDestroy() {
        bannerAdLoader.onDestroy()
    }

    fun onPause() {
        bannerAdLoader.onPause()
    }

    fun onResume() {
        bannerAdLoader.onResume()
    }

    fun requestAd() {
        bannerAdLoader.requestAd()
    }

    interface BuzzBannerAdLoaderListener {
        fun onClicked()
        fun onLoaded(adView: View, size: BuzzBanner.BannerSize)
        fun onFailed(error: AdError)
    }

    companion object {
        private const val TAG = "BuzzBannerAdLoader"
    }
}
