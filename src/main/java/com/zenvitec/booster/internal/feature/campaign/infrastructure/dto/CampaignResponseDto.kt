package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName as c_2

/**
 * Response body of a campaign; the page object is nested under the "page" key.
 */
data class CampaignResponseDto(
    @c_2("id") val id: String,
    @c_2("page") val campaignPageResponseDto: CampaignPageResponseDto
)
