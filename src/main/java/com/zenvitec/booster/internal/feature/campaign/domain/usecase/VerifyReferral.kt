/*
 * Verifies a referral code for a user and page URL by passing the three strings to
 * ReferralService.verify and returning its Single; it adds no checks of its own.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import io.reactivex.Single
import javax.inject.Inject

@ReferralScope
class VerifyReferral @Inject constructor(
    private val referralService: ReferralService
) {
    operator fun invoke(code: String, url: String, userId: String): Single<ReferralVerificationResult> =
        referralService.verify(code, url, userId)
}
