/*
 * Bundles the ad, article and rewarded content settings with a request target, and turns their
 * nested lists into arrays through computed getters. Each getter reads its source again on every
 * access and builds a new array. It returns null when the nested list is null, except
 * adnetworkCampaignTypes, which falls back to a single default.
 */
package com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject

import com.zenvitec.selberen.benefit.core.ad.RequestTarget
import com.zenvitec.selberen.benefit.core.models.AdnetworkCampaignType
import com.google.gson.annotations.SerializedName

data class FeedRequestData(
    @SerializedName("ad")
    val adConfig: FeedRequestAdConfig,
    @SerializedName("article")
    val articleConfig: FeedRequestArticleConfig,
    @SerializedName("rewarded_content")
    val rewardedContentConfig: FeedRequestRewardedContentConfig,
    @SerializedName("request_target")
    val requestTarget: RequestTarget,
) {
    /**
     * Null campaign types default to ZENVITEC_AD only; an empty list stays empty.
     */
    val adnetworkCampaignTypes get() = rewardedContentConfig.adnetworkCampaignTypes?.toTypedArray()
        ?: arrayOf(AdnetworkCampaignType.ZENVITEC_AD)

    /**
     * A null list stays null here, since unlike adnetworkCampaignTypes this getter has no default.
     */
    val forceRevenueTypes get() = rewardedContentConfig.forceRevenueTypes?.toTypedArray()

    val shouldLoadArticle get() = articleConfig.enabled

    val revenueTypes get() = adConfig.queryParams.revenueTypes?.toTypedArray()

    val categories: Array<String>? get() = adConfig.queryParams.categories?.toTypedArray()

    val cpsCategories: Array<String>? get() = adConfig.queryParams.cpsCategories?.toTypedArray()
}
