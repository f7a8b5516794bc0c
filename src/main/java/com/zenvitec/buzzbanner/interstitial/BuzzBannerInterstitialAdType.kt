/*
 * Mirrors the library's InterstitialAdType one-to-one and converts in both directions. Both when
 * expressions have no else branch, so adding a constant to either enum without a matching branch
 * stops compilation. Converting one way and then back always returns the starting constant.
 */
package com.zenvitec.buzzbanner.interstitial

import com.zenrovel.cashblock.unit.adcash.InterstitialAdType

enum class BuzzBannerInterstitialAdType {
    INTERSTITIAL,
    INTERSTITIAL_NATIVE,
    INTERSTITIAL_BOX,
    INTERSTITIAL_HOUSE,
    INTERSTITIAL_VIDEO,
    INTERSTITIAL_REWARD_VIDEO;

    companion object {
        /**
         * Maps by name, for example InterstitialAdType.INTERSTITIAL_BOX becomes INTERSTITIAL_BOX.
         */
        fun map(interstitialAdType: InterstitialAdType): BuzzBannerInterstitialAdType {
            return when (interstitialAdType) {
                InterstitialAdType.INTERSTITIAL -> INTERSTITIAL
                InterstitialAdType.INTERSTITIAL_NATIVE -> INTERSTITIAL_NATIVE
                InterstitialAdType.INTERSTITIAL_BOX -> INTERSTITIAL_BOX
                InterstitialAdType.INTERSTITIAL_HOUSE -> INTERSTITIAL_HOUSE
                InterstitialAdType.INTERSTITIAL_VIDEO -> INTERSTITIAL_VIDEO
                InterstitialAdType.INTERSTITIAL_REWARD_VIDEO -> INTERSTITIAL_REWARD_VIDEO
            }
        }

        /**
         * The reverse of the map above, so map(map(INTERSTITIAL_VIDEO)) returns
         * INTERSTITIAL_VIDEO.
         */
        fun map(buzzBannerInterstitialAdType: BuzzBannerInterstitialAdType): InterstitialAdType {
            return when (buzzBannerInterstitialAdType) {
                INTERSTITIAL -> InterstitialAdType.INTERSTITIAL
                INTERSTITIAL_NATIVE -> InterstitialAdType.INTERSTITIAL_NATIVE
                INTERSTITIAL_BOX -> InterstitialAdType.INTERSTITIAL_BOX
                INTERSTITIAL_HOUSE -> InterstitialAdType.INTERSTITIAL_HOUSE
                INTERSTITIAL_VIDEO -> InterstitialAdType.INTERSTITIAL_VIDEO
                INTERSTITIAL_REWARD_VIDEO -> InterstitialAdType.INTERSTITIAL_REWARD_VIDEO
            }
        }
    }
}
