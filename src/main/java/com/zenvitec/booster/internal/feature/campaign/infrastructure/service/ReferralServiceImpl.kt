/*
 * Wraps two referral calls, authorization and verification, around the network API. Each call puts
 * the referral code in its own request DTO, sends it to the URL the caller supplies and maps the
 * response DTO to a domain result. The two methods have the same shape and share only the API
 * instance, which is held once per referral scope.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationRequestDto
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single

@ReferralScope
internal class ReferralServiceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
) : ReferralService {
    override fun authorize(
        code: String,
        url: String,
        userId: String,
    ): Single<ReferralAuthorizationResult> {
        val requestBody = ReferralAuthorizationRequestDto(code)
        // Errors from the API call pass through map untouched, so callers receive them as the
        // Single's error rather than as a result object.
        return buzzBoosterApi
            .authorizeReferral(
                requestBody,
                url,
            )
            .map { dto -> dto.toModel() }
    }

    override fun verify(
        code: String,
        url: String,
        userId: String,
    ): Single<ReferralVerificationResult> {
        val requestBody = ReferralVerificationRequestDto(code)
        return buzzBoosterApi
            .verifyReferral(
                requestBody,
                url,
            )
            .map { dto -> dto.toModel() }
    }
}
