/*
 * Implements BuzzBannerWrapper for when the module's classes do not load. Its setters discard
 * their input, and every query reports false or null.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier

internal class UnintegratedBuzzBanner : BuzzBannerWrapper {
    override fun init(appId: String, appSecret: String, context: Context) {
    }

    override fun isInitialized(): Boolean {
        return false
    }

    override fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier) {
    }

    override fun hasDefaultBuzzBannerConfig(): Boolean {
        return false
    }

    override fun getDefaultBuzzBannerSize(): BuzzBannerWrapper.BannerSize? {
        return null
    }

    override fun getDefaultBuzzBannerConfig(): BuzzBannerConfig? {
        return null
    }

    /**
     * A config set here is dropped, so getDefaultBuzzBannerConfig still returns null afterward.
     */
    override fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig) {
    }

    override fun isIntegrated(): Boolean {
        return false
    }
}
