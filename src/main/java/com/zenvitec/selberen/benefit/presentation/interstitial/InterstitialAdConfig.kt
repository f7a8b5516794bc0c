package com.zenvitec.selberen.benefit.presentation.interstitial

import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator

/**
 * What the interstitial screen of one unit shows: its theme, the navigator its feed entry opens
 * (none: the entry does nothing) and whether the inquiry button is offered.
 */
class InterstitialAdConfig private constructor(
    val theme: SelbeRenInterstitialTheme,
    val selbeRenNavigator: SelbeRenNavigator?,
    val inquiryButtonEnabled: Boolean,
) {
    class Builder {
        private var theme: SelbeRenInterstitialTheme = SelbeRenInterstitialTheme.getDefault()
        private var selbeRenNavigator: SelbeRenNavigator? = null
        private var inquiryButtonEnabled = true

        fun theme(theme: SelbeRenInterstitialTheme) = apply { this.theme = theme }

        fun selbeRenNavigator(selbeRenNavigator: SelbeRenNavigator?) = apply { this.selbeRenNavigator = selbeRenNavigator }

        fun inquiryButtonEnabled(enabled: Boolean) = apply { this.inquiryButtonEnabled = enabled }

        fun build() = InterstitialAdConfig(theme, selbeRenNavigator, inquiryButtonEnabled)
    }
}
