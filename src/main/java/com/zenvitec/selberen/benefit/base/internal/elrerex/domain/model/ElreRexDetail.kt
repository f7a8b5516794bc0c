/*
 * Groups one record's data as read-only constructor properties: a list of states, notice lines, a
 * revivable count, a today value, display texts, icon and banner image URLs, ad placement
 * identifiers, horizontal feeds and three monetization enable flags.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model

/**
 * As a data class it derives equals, hashCode, toString and copy from every constructor property,
 * so lists compare element by element. Only the five daily, revival and consecutive reward amount
 * and text properties accept null; every other property must be supplied.
 */
data class ElreRexDetail(
        val states: List<ElreRexState>,
        val notice: List<String>,
        val revivableCount: Int,
        val title: String,
        val progressPreParticipatedIconUrl: String,
        val progressParticipatedIconUrl: String,
        val progressRevivalIconUrl: String,
        val progressConsecutiveRewardIconUrl: String,
        val today: Int,
        val hasShownTutorial: Boolean,
        val dailyRewardAmount: Int?,
        val dailyRewardText: String?,
        val revivalText: String?,
        val consecutiveRewardText: String?,
        val consecutiveRewardAmount: Int?,
        val preBannerImageUrl: String,
        val preCtaText: String,
        val postBannerImageUrl: String,
        val postCtaText: String,
        val bonusRewardBannerIconUrl: String,
        val bonusRewardBannerText: String,
        val hubEntryBannerIconUrl: String,
        val hubEntryBannerText: String,
        val consecutiveParticipateIconUrl: String,
        val consecutiveParticipateEffect: String,
        val prioritizedInterstitialAdPlacementIds: List<String>,
        val horizontalFeeds: List<HorizontalFeed>,
        val bannerW320XH50PlacementId: String,
        val bannerW320XH100PlacementId: String,
        val monetizationBannerEnable: Boolean,
        val monetizationDailyEnable: Boolean,
        val monetizationRevivalEnable: Boolean,
        val consecutiveParticipateCoinPointColor: String,
)
