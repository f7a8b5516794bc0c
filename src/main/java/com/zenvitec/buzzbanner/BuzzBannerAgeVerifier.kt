package com.zenvitec.buzzbanner

/**
 * Tells the banner whether the user may see age-restricted ads.
 */
interface BuzzBannerAgeVerifier {
    fun isVerified(): Boolean
}
