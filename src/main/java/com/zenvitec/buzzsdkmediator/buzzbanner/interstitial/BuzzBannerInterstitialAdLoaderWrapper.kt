/*
 * Wraps an interstitial ad loader so callers deal only with wrapper types. Construction builds the
 * underlying loader only when BuzzBannerWrapper.isIntegrated() returns true. Each callback from
 * that loader is relayed to the caller's listener, with the executor and ad type converted to
 * wrapper types. Callers call requestAd, wait for onLoaded, then call show() on the executor
 * wrapper they receive, while onPause, onResume and onDestroy forward to the loader. Without
 * integration adLoader stays null, so the lifecycle calls do nothing and requestAd only logs a
 * warning.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner.interstitial

import android.app.Activity
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdLoader
import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdType
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.booster.internal.library.logger.BuzzLog

class BuzzBannerInterstitialAdLoaderWrapper(
    ownerActivity: Activity,
    placementId: String,
    listener: BuzzBannerInterstitialListener
) {
    companion object {
        const val TAG = "BuzzBannerInterstitialAdLoaderWrapper"
    }

    /**
     * Assigned only in init and never reset, so the integration check happens once per instance
     * and a null here stays null for its lifetime.
     */
    private var adLoader: BuzzBannerInterstitialAdLoader? = null

    interface BuzzBannerInterstitialListener {
        fun onLoaded(executor: BuzzBannerInterstitialExecutorWrapper, adType: BuzzBannerInterstitialAdTypeWrapper)
        fun onFailed(error: AdError)
        fun onOpened()
        fun onClicked()
        fun onClosed(completed: Boolean)
    }

    /**
     * An inner class, so each executor wrapper keeps a reference to the enclosing loader wrapper;
     * show() delegates directly to the wrapped executor.
     */
    inner class BuzzBannerInterstitialExecutorWrapper(
        val executor: BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialExecutor
    ) {
        fun show() {
            executor.show()
        }
    }

    init {
        if (BuzzBannerWrapper.isIntegrated()) {
            adLoader =
                BuzzBannerInterstitialAdLoader(
                    ownerActivity = ownerActivity,
                    placementId = placementId,
                    listener = object: BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialListener {
                        override fun onLoaded(
                            executor: BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialExecutor,
                            adType: BuzzBannerInterstitialAdType
                        ) {
                            // Both arguments are converted before forwarding, so the caller's
                            // listener never receives the underlying loader's executor or ad type.
                            listener.onLoaded(BuzzBannerInterstitialExecutorWrapper(executor), BuzzBannerInterstitialAdTypeWrapper.map(adType))
                        }

                        override fun onFailed(error: AdError) {
                            listener.onFailed(error)
                        }

                        override fun onOpened() {
                            listener.onOpened()
                        }

                        override fun onClicked() {
                            listener.onClicked()
                        }

                        override fun onClosed(completed: Boolean) {
                            listener.onClosed(completed)
                        }
                    }
                )
        } else {
            BuzzLog.w(TAG, "BuzzBannerInterstitialAdLoader init failed. BuzzBanner is not integrated.")
        }
    }

    fun onDestroy() {
        adLoader?.onDestroy()
    }

    fun onPause() {
        adLoader?.onPause()
    }

    fun onResume() {
        adLoader?.onResume()
    }

    fun requestAd() {
        // When adLoader is null, because integration was absent at construction, the safe call
        // yields null and the run block logs a warning instead of requesting an ad.
        adLoader?.requestAd() ?: run {
            BuzzLog.w(TAG, "requestAd failed. BuzzBannerInterstitialAdLoader is not initialized.")
        }
    }
}
