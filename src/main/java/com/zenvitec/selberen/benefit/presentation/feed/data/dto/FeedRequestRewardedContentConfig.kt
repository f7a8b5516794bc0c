/*
 * Gson-read rewarded-content options; campaign types arrive as raw integers that the mapper turns
 * into AdnetworkCampaignType values.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedRequestRewardedContentConfig(
    @SerializedName("adnetwork_campaign_types")
    val adnetworkCampaignTypes: List<Int>? = null,

    @SerializedName("force_revenue_types")
    val forceRevenueTypes: List<String>? = null,
)
