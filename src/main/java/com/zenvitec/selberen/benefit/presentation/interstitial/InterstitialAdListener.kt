package com.zenvitec.selberen.benefit.presentation.interstitial

import com.zenvitec.selberen.benefit.core.ad.AdError

/**
 * Told by [SelbeRenInterstitial] whether its ads loaded; a show without loaded ads, or a shown
 * screen that finds no ads for its unit, reports a load failure too.
 */
interface InterstitialAdListener {
    fun onAdLoaded()

    fun onAdLoadFailed(error: AdError?)
}
