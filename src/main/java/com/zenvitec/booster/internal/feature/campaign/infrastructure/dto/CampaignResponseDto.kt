/*
 * Gson shape of a campaign response: the campaign id plus its page, read from the "page" key.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class CampaignResponseDto(
    @SerializedName("id") val id: String,
    @SerializedName("page") val campaignPageResponseDto: CampaignPageResponseDto
)
