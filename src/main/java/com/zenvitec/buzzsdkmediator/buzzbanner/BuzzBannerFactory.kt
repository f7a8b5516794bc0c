/*
 * Picks the BuzzBannerWrapper implementation on each call to create. It returns a new
 * IntegratedBuzzBanner when the module's classes load, otherwise a do-nothing
 * UnintegratedBuzzBanner, and logs which one it chose.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import com.zenvitec.booster.internal.library.logger.BuzzLog

class BuzzBannerFactory {
    companion object {
        const val TAG = "BuzzBannerFactory"
        fun create(): BuzzBannerWrapper {
            return if (BuzzBannerWrapper.isIntegrated()) {
                BuzzLog.d(TAG, "BuzzBanner is integrated.")
                IntegratedBuzzBanner()
            } else {
                BuzzLog.d(TAG, "BuzzBanner is NOT integrated.")
                UnintegratedBuzzBanner()
            }
        }
    }
}
