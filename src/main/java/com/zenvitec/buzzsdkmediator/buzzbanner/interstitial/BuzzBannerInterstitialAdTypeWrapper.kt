/*
 * Mirrors the six interstitial ad types one to one, so code that holds a wrapper value never needs
 * the underlying enum. The two map overloads convert in opposite directions. Both when expressions
 * list every constant and have no else branch. Adding a constant to either enum therefore stops
 * the matching map from compiling until a branch is added.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner.interstitial

import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdType

enum class BuzzBannerInterstitialAdTypeWrapper {
    INTERSTITIAL,
    INTERSTITIAL_NATIVE,
    INTERSTITIAL_BOX,
    INTERSTITIAL_HOUSE,
    INTERSTITIAL_VIDEO,
    INTERSTITIAL_REWARD_VIDEO;

    companion object {
        /**
         * Used by the loader wrapper's onLoaded relay; for example, the underlying
         * INTERSTITIAL_VIDEO becomes the wrapper's INTERSTITIAL_VIDEO.
         */
        fun map(buzzBannerInterstitialAdType: BuzzBannerInterstitialAdType): BuzzBannerInterstitialAdTypeWrapper {
            return when (buzzBannerInterstitialAdType) {
                BuzzBannerInterstitialAdType.INTERSTITIAL -> INTERSTITIAL
                BuzzBannerInterstitialAdType.INTERSTITIAL_NATIVE -> INTERSTITIAL_NATIVE
                BuzzBannerInterstitialAdType.INTERSTITIAL_BOX -> INTERSTITIAL_BOX
                BuzzBannerInterstitialAdType.INTERSTITIAL_HOUSE -> INTERSTITIAL_HOUSE
                BuzzBannerInterstitialAdType.INTERSTITIAL_VIDEO -> INTERSTITIAL_VIDEO
                BuzzBannerInterstitialAdType.INTERSTITIAL_REWARD_VIDEO -> INTERSTITIAL_REWARD_VIDEO
            }
        }
        /**
         * Inverse of the overload above, so converting a value one way and then back returns the
         * constant it started from.
         */
        fun map(buzzBannerInterstitialAdTypeWrapper: BuzzBannerInterstitialAdTypeWrapper): BuzzBannerInterstitialAdType {
            return when (buzzBannerInterstitialAdTypeWrapper) {
                INTERSTITIAL -> BuzzBannerInterstitialAdType.INTERSTITIAL
                INTERSTITIAL_NATIVE -> BuzzBannerInterstitialAdType.INTERSTITIAL_NATIVE
                INTERSTITIAL_BOX -> BuzzBannerInterstitialAdType.INTERSTITIAL_BOX
                INTERSTITIAL_HOUSE -> BuzzBannerInterstitialAdType.INTERSTITIAL_HOUSE
                INTERSTITIAL_VIDEO -> BuzzBannerInterstitialAdType.INTERSTITIAL_VIDEO
                INTERSTITIAL_REWARD_VIDEO -> BuzzBannerInterstitialAdType.INTERSTITIAL_REWARD_VIDEO
            }
        }
    }
}
