/*
 * Holds an optional interstitial background colour, null by default.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad

data class InterstitialOption(
    val backgroundColor: Int? = null,
)
