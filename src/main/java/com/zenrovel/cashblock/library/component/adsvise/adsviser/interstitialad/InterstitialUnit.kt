package com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad

/**
 * The kind of loader an interstitial property is served by: the SSP interstitial, native, box,
 * video and reward video formats, or a house image.
 */
enum class InterstitialUnit {
    INTERSTITIAL,
    INTERSTITIAL_NATIVE,
    INTERSTITIAL_BOX,
    INTERSTITIAL_VIDEO,
    INTERSTITIAL_REWARD_VIDEO,
    INTERSTITIAL_HOUSE,
}
