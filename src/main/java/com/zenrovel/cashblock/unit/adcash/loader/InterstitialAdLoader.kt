package com.zenrovel.cashblock.unit.adcash.loader

import android.app.Activity
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AdErrorUnit
import com.zenrovel.cashblock.unit.adcash.InterstitialAdType

/**
 * Loads an interstitial ad of one placement for its owner activity. No ad network is served in
 * this build, so every request answers the listener with a no-ad failure (NOT_EXISTS_APID_CAMPAIGN)
 * and nothing is ever loaded, opened or shown.
 */
class InterstitialAdLoader(
    private val ownerActivity: Activity,
    private val placementId: String,
    private val listener: InterstitialListener,
) {
    private var destroyed = false

    interface InterstitialListener {
        fun onLoaded(executor: InterstitialExecutor, adType: InterstitialAdType)
        fun onFailed(error: AdError)
        fun onOpened()
        fun onClosed(completed: Boolean)
        fun onClicked()
    }

    /** Shows the loaded ad; it is handed out only with a loaded ad, which this build never has. */
    interface InterstitialExecutor {
        fun show()
    }

    fun requestAd() {
        if (destroyed) return
        listener.onFailed(AdError.of(AdErrorUnit.NOT_EXISTS_APID_CAMPAIGN, " { placementId: $placementId }"))
    }

    fun onResume() {}

    fun onPause() {}

    /** After destroy a request reaches the listener no more. */
    fun onDestroy() {
        destroyed = true
    }
}
