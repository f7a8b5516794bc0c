package com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader

import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.InterstitialUnit

/**
 * One step of the interstitial waterfall: loads a single ad, then shows it on request.
 */
internal abstract class InterstitialLoaderBase {
    abstract val loaderName: String
    abstract val networkUnitNum: Int
    abstract val interstitialUnit: InterstitialUnit

    /** The network that serves this loader, read from its number. */
    val networkUnit: AdsviserNetworkUnit
        get() = AdsviserNetworkUnit.fromValue(networkUnitNum)

    abstract fun isLoaded(): Boolean
    abstract fun requestLoad()
    abstract fun show(blockCallback: (Boolean) -> Unit)
    abstract fun onResume()
    abstract fun onPause()
    abstract fun onDestroy()
}
