package com.zenrovel.cashblock.unit.adcash

/**
 * The interstitial kinds an ad unit can show; BuzzBannerInterstitialAdType mirrors each one.
 */
enum class InterstitialAdType {
    INTERSTITIAL,
    INTERSTITIAL_NATIVE,
    INTERSTITIAL_BOX,
    INTERSTITIAL_HOUSE,
    INTERSTITIAL_VIDEO,
    INTERSTITIAL_REWARD_VIDEO,
}
