/*
 * Gson shape of a verification answer; toModel passes the flag and the possibly null message
 * straight into the domain result.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.google.gson.annotations.SerializedName

/**
 * Response body of a referral code verification.
 */
data class ReferralVerificationResultDto(
    @SerializedName("result") val verified: Boolean,
    @SerializedName("message") val message: String?
) {
    fun toModel() = ReferralVerificationResult(verified, message)
}
