package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName as c_2

/**
 * Request body for authorizing a referral code.
 */
data class ReferralAuthorizationRequestDto(
    @c_2("code") val code: String
)
