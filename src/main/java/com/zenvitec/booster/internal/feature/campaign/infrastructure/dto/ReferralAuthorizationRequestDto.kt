package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName

/**
 * Request body for authorizing a referral code.
 */
data class ReferralAuthorizationRequestDto(
    @SerializedName("code") val code: String
)
