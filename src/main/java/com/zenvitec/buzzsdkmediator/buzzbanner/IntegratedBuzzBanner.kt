/*
 * Implements BuzzBannerWrapper by forwarding to a BuzzBanner instance it creates itself. It
 * converts configs and sizes between this package's types and the module's. The default config is
 * kept in that instance's defaultBuzzBannerConfig property, which is read and written through
 * BuzzBannerConfig.map. isIntegrated always returns true.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier

internal class IntegratedBuzzBanner() : BuzzBannerWrapper {
    private val buzzBanner: BuzzBanner = BuzzBanner()

    override fun init(appId: String, appSecret: String, context: Context) {
        buzzBanner.init(appId, appSecret, context)
    }

    override fun isInitialized(): Boolean {
        return buzzBanner.isInitialized()
    }

    override fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier) {
        buzzBanner.setBuzzBannerAgeVerifier(buzzBannerAgeVerifier)
    }

    override fun hasDefaultBuzzBannerConfig(): Boolean {
        return buzzBanner.defaultBuzzBannerConfig != null
    }

    override fun getDefaultBuzzBannerSize(): BuzzBannerWrapper.BannerSize? {
        // Checking for null first keeps a missing config returning null; otherwise
        // convertToBuzzSdkMediatorSize would turn the null into W320XH50.
        return if (buzzBanner.defaultBuzzBannerConfig != null) {
            BuzzBannerWrapper.BannerSize.convertToBuzzSdkMediatorSize(buzzBanner.defaultBuzzBannerConfig?.bannerSize)
        } else {
            null
        }
    }

    override fun getDefaultBuzzBannerConfig(): BuzzBannerConfig? {
        return BuzzBannerConfig.map(buzzBanner.defaultBuzzBannerConfig)
    }

    override fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig) {
        buzzBanner.defaultBuzzBannerConfig = BuzzBannerConfig.map(buzzBannerConfig)
    }

    override fun isIntegrated(): Boolean {
        return true
    }
}
