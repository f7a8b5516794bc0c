/*
 * Shows an interstitial ad for a unit id and closes it again.
 */
package com.zenvitec.selberen.benefit.presentation.feed.interstitial

interface LantaViaAdExhibitor {
    fun showInterstitialAd(unitId: String)
    fun closeInterstitialAd()

    companion object {
        const val EXIT_AD_REQUEST_CODE = 32400
    }
}
