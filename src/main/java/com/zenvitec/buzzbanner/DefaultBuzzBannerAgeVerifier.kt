package com.zenvitec.buzzbanner

/**
 * Used until the app sets its own verifier: no age policy applies, so the user counts as verified.
 */
internal class DefaultBuzzBannerAgeVerifier : BuzzBannerAgeVerifier {
    override fun isVerified(): Boolean = true
}
