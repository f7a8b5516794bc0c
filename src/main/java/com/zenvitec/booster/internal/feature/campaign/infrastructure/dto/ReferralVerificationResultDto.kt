package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.google.gson.annotations.SerializedName as c_2

/**
 * Response body of a referral code verification.
 */
data class ReferralVerificationResultDto(
    @c_2("result") val verified: Boolean,
    @c_2("message") val message: String?
) {
    /**
     * Message is passed through unchanged and may be null whether or not verification succeeded.
     */
    fun toModel() = ReferralVerificationResult(verified, message)
}
