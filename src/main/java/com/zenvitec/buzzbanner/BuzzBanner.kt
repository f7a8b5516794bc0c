/*
 * Stores the app keys and an age verifier process-wide in a companion object, set through instance
 * methods, and maps banner sizes between this module's enum and the ad-cash library's. Every
 * BuzzBanner instance shares the same keys, so calling init on any of them is enough.
 * BuzzBannerAdLoader reads these values when it is constructed, so init and any verifier change
 * must come before a loader is created.
 */
package com.zenvitec.buzzbanner

import android.content.Context
import com.zenrovel.cashblock.unit.adcash.ADCashSDK
import com.zenrovel.cashblock.unit.adcash.BannerAdSize

class BuzzBanner {
    var defaultBuzzBannerConfig: BuzzBannerConfig? = null

    private val adCashAgeVerifier = object {}

    fun init(appId: String, appSecret: String) {
        Companion.appId = appId
        Companion.appSecret = appSecret
        initialized = true
    }

    fun isInitialized() = initialized

    /**
     * Stores the keys first, then also builds the ad-cash SDK with the given context and the same
     * keys.
     */
    fun init(appId: String, appSecret: String, context: Context) {
        init(appId, appSecret)
        ADCashSDK.Builder(context, appId, appSecret).build()
    }

    fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier) {
        ageVerifier = buzzBannerAgeVerifier
    }

    companion object {
        var appId: String? = null
            private set
        var appSecret: String? = null
            private set
        /**
         * Replaced through setBuzzBannerAgeVerifier; a loader reads isVerified only once, at its
         * construction.
         */
        internal var ageVerifier: BuzzBannerAgeVerifier = DefaultBuzzBannerAgeVerifier()
        var initialized = false
            private set
    }

    enum class BannerSize {
        W320XH50,
        W320XH100,
        DYNAMIC;

        companion object {
            fun convertToZenrovelSize(bannerSize: BannerSize): BannerAdSize {
                return when (bannerSize) {
                    W320XH50 -> BannerAdSize.W320XH50
                    W320XH100 -> BannerAdSize.W320XH100
                    DYNAMIC -> BannerAdSize.DYNAMIC
                }
            }

            fun convertToBuzzSize(bannerAdSize: BannerAdSize): BannerSize {
                return when (bannerAdSize) {
                    BannerAdSize.W320XH50 -> W320XH50
                    BannerAdSize.W320XH100 -> W320XH100
                    // Any library size without a match here falls back to W320XH50, so a round
                    // trip is not always exact.
                    BannerAdSize.DYNAMIC -> DYNAMIC
                    else -> W320XH50
                }
            }
        }
    }
}
