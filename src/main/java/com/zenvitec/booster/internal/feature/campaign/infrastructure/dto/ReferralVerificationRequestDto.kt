package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName

/**
 * Request body for verifying a referral code.
 */
data class ReferralVerificationRequestDto(
    @SerializedName("code") val code: String
)
