/*
 * Interstitial theme built by applying another theme's values at construction.
 */
package com.zenvitec.selberen.benefit.presentation.interstitial

import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme
import com.zenvitec.selberen.benefit.presentation.theme.ZenvitecTheme

open class SelbeRenInterstitialTheme(zenvitecTheme: ZenvitecTheme<*>) : ZenvitecTheme<SelbeRenInterstitialTheme>() {

    init {
        apply(zenvitecTheme)
    }

    companion object {
        @JvmStatic
        fun getDefault(): SelbeRenInterstitialTheme {
            // Built from whatever the global theme is at the time of the call.
            return SelbeRenInterstitialTheme(SelbeRenTheme.globalTheme)
        }
    }
}
