/*
 * Gson shape of a referral authorization answer; toModel copies its three fields into the domain
 * result, mapping the optional reward message only when it is present.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.google.gson.annotations.SerializedName

data class ReferralAuthorizationResultDto(
    @SerializedName("result") val authorized: Boolean,
    @SerializedName("message") val errorMessage: String?,
    @SerializedName("reward_message") val rewardMessage: CampaignPageResponseDto.CampaignRewardMessageResponseDto?
) {
    /**
     * A missing reward_message stays null in the result instead of failing the mapping.
     */
    fun toModel() = ReferralAuthorizationResult(authorized, errorMessage, rewardMessage?.toModel())
}
