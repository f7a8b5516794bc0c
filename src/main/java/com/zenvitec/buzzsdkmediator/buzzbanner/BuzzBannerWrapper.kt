/*
 * Declares the facade for banner setup and the default config, with one implementation for each
 * case of whether the module is present. It also holds the size enum that bridges this package's
 * sizes and the module's. The companion isIntegrated tries to load two module classes by name and
 * reports false on any Throwable. BuzzBannerFactory and BuzzBannerViewWrapper use that result to
 * choose their path.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier
import com.zenvitec.booster.internal.library.logger.BuzzLog

interface BuzzBannerWrapper {
    enum class BannerSize {
        W320XH50, W320XH100, DYNAMIC;

        companion object {
            fun convertToBuzzBannerModuleSize(bannerSize: BannerSize): com.zenvitec.buzzbanner.BuzzBanner.BannerSize {
                return when (bannerSize) {
                    W320XH50 -> com.zenvitec.buzzbanner.BuzzBanner.BannerSize.W320XH50
                    W320XH100 -> com.zenvitec.buzzbanner.BuzzBanner.BannerSize.W320XH100
                    DYNAMIC -> com.zenvitec.buzzbanner.BuzzBanner.BannerSize.DYNAMIC
                }
            }

            /**
             * Accepts null: null or any unmatched value maps to W320XH50, so the result is never
             * null.
             */
            fun convertToBuzzSdkMediatorSize(bannerAdSize: BuzzBanner.BannerSize?): BannerSize =
                when (bannerAdSize) {
                    com.zenvitec.buzzbanner.BuzzBanner.BannerSize.W320XH50 -> BannerSize.W320XH50
                    com.zenvitec.buzzbanner.BuzzBanner.BannerSize.W320XH100 -> BannerSize.W320XH100
                    com.zenvitec.buzzbanner.BuzzBanner.BannerSize.DYNAMIC -> BannerSize.DYNAMIC
                    else -> BannerSize.W320XH50
                }
        }
    }

    fun init(appId: String, appSecret: String, context: Context)

    fun isInitialized(): Boolean

    fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier)

    fun hasDefaultBuzzBannerConfig(): Boolean

    fun getDefaultBuzzBannerSize(): BannerSize?

    fun getDefaultBuzzBannerConfig(): BuzzBannerConfig?

    fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig)

    fun isIntegrated(): Boolean

    companion object {
        /**
         * Both classes must load; if the config class fails after BuzzBanner loaded, the catch
         * still returns false.
         */
        fun isIntegrated(): Boolean =
            try {
                Class.forName(BuzzBanner::class.java.name)
                Class.forName(com.zenvitec.buzzbanner.BuzzBannerConfig::class.java.name)
                true
            } catch (throwable: Throwable) {
                BuzzLog.d("BuzzBannerWrapper", "BuzzBanner is NOT integrated.")
                false
            }
    }
}
