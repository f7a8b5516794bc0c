package com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader

import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.InterstitialUnit

/**
 * What one interstitial loader reports to the adsviser that runs the waterfall.
 */
internal interface InterstitialLoaderCallback {
    fun onLoaded(unitType: InterstitialUnit, networkUnit: AdsviserNetworkUnit)
    fun onOpened()
    fun onClosed(isComplete: Boolean)
    fun onClicked()
    fun onFailed(error: AdsviserError)
}
