/*
 * Tells the BuzzBanner mediator that age verification passes exactly when the families-policy use
 * case reports no restriction, by negating its result on each call.
 */
package com.zenvitec.selberen.benefit.buzzbanner

import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerAgeVerifierWrapper

internal class BuzzBannerFamiliesAgeVerifier(
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase
) : BuzzBannerAgeVerifierWrapper {
    override fun isVerified(): Boolean {
        return !isRestrictedByFamiliesPolicyUseCase()
    }
}
