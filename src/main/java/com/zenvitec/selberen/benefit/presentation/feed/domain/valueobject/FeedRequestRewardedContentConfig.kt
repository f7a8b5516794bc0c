package com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject

import com.zenvitec.selberen.benefit.core.models.AdnetworkCampaignType

/**
 * Rewarded content options; a null campaign type list means the ZENVITEC_AD default applies.
 */
data class FeedRequestRewardedContentConfig(
    val adnetworkCampaignTypes: List<AdnetworkCampaignType>?,
    val forceRevenueTypes: List<String>? = null,
)
