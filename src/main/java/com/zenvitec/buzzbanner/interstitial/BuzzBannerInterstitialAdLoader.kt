/*
 * Adapts InterstitialAdLoader for callers by translating each of its callbacks into a
 * BuzzBannerInterstitialListener call that uses this package's error, executor and ad-type types.
 * The underlying loader is built once at construction, and the lifecycle methods and requestAd
 * pass straight through to it. A successful load gives the caller a
 * BuzzBannerInterstitialExecutor, so showing the ad waits until the caller invokes show().
 */
package com.zenvitec.buzzbanner.interstitial

import android.app.Activity
import com.zenrovel.cashblock.unit.adcash.InterstitialAdType
import com.zenrovel.cashblock.unit.adcash.loader.InterstitialAdLoader
import com.zenvitec.buzzbanner.AdError

class BuzzBannerInterstitialAdLoader(
    ownerActivity: Activity,
    placementId: String,
    listener: BuzzBannerInterstitialListener
) {

    /**
     * Built eagerly with an anonymous listener that captures the constructor's listener, so
     * callbacks are routed from the start.
     */
    private val adLoader: InterstitialAdLoader = InterstitialAdLoader(
        ownerActivity = ownerActivity,
        placementId = placementId,
        listener = object : InterstitialAdLoader.InterstitialListener {
            override fun onClicked() {
                listener.onClicked()
            }

            override fun onClosed(completed: Boolean) {
                listener.onClosed(completed = completed)
            }

            override fun onFailed(error: com.zenrovel.cashblock.unit.adcash.AdError) {
                listener.onFailed(error = AdError.map(error = error))
            }

            // Wraps the library executor and maps the ad type, so callers never receive library
            // types.
            override fun onLoaded(
                executor: InterstitialAdLoader.InterstitialExecutor,
                adType: InterstitialAdType
            ) {
                listener.onLoaded(
                    executor = BuzzBannerInterstitialExecutor(executor = executor),
                    adType = BuzzBannerInterstitialAdType.map(interstitialAdType = adType)
                )
            }

            override fun onOpened() {
                listener.onOpened()
            }
        }
    )

    fun onResume() {
        adLoader.onResume()
    }

    fun onDestroy() {
        adLoader.onDestroy()
    }

    fun onPause() {
        adLoader.onPause()
    }

    fun requestAd() {
        adLoader.requestAd()
    }

    interface BuzzBannerInterstitialListener {
        fun onLoaded(executor: BuzzBannerInterstitialExecutor, adType: BuzzBannerInterstitialAdType)
        fun onFailed(error: AdError)
        fun onOpened()
        fun onClosed(completed: Boolean)
        fun onClicked()
    }

    /**
     * As an inner class, each executor keeps a reference to the loader that created it and can
     * only be built through a loader instance.
     */
    inner class BuzzBannerInterstitialExecutor(
        val executor: InterstitialAdLoader.InterstitialExecutor
    ) {
        fun show() {
            executor.show()
        }
    }
}
