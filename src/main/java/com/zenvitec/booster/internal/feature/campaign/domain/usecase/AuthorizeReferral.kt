/*
 * Authorizes a referral code for a user and page URL by passing the three strings straight to
 * ReferralService.authorize and returning its Single unchanged, so any checks or errors come from
 * that service.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import io.reactivex.Single
import javax.inject.Inject

@ReferralScope
class AuthorizeReferral @Inject constructor(
    private val referralService: ReferralService,
) {
   operator fun invoke(code: String, url: String, userId: String): Single<ReferralAuthorizationResult> {
       return referralService.authorize(code, url, userId)
   }
}
