package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.google.gson.annotations.SerializedName as c_2

/**
 * Response body of a referral code authorization; the reward message is present only when the
 * server sends one.
 */
data class ReferralAuthorizationResultDto(
    @c_2("result") val authorized: Boolean,
    @c_2("message") val errorMessage: String?,
    @c_2("reward_message") val rewardMessage: CampaignPageResponseDto.CampaignRewardMessageResponseDto?
) {
    /**
     * A null reward message stays null in the model instead of being mapped.
     */
    fun toModel() = ReferralAuthorizationResult(authorized, errorMessage, rewardMessage?.toModel())
}
