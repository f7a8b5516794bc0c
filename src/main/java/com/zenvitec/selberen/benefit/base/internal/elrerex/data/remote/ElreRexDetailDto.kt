/*
 * Describes the JSON body of a detail response as Gson-mapped data classes. The top-level class
 * holds texts, icon and banner image URLs, participated days and counts. It nests the classes
 * below for horizontal feeds, bottom banner ids, interstitial placements and monetization
 * switches. Each property is filled from the JSON key named in its SerializedName annotation, not
 * from its Kotlin name. Properties typed as nullable can be null after parsing.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their keys: consecutive_icon_url fills
 * consecutiveRewardIconUrl, and title fills title here but feedTitle in HorizontalFeedDto.
 * Renaming a property leaves parsing unchanged, but editing an annotation string changes which key
 * is read.
 */
data class ElreRexDetailDto(
    @SerializedName("title") val title: String,
    @SerializedName("participated_days") val participatedDays: List<Int>,
    @SerializedName("revivable_count") val revivableCount: Int,
    @SerializedName("max_participate_days") val maxParticipateDays: Int,
    @SerializedName("notice") val notice: List<String>,
    @SerializedName("pre_participated_icon_url") val preParticipatedIconUrl: String,
    @SerializedName("participated_icon_url") val participatedIconUrl: String,
    @SerializedName("revival_icon_url") val revivalIconUrl: String,
    @SerializedName("consecutive_icon_url") val consecutiveRewardIconUrl: String,
    @SerializedName("pre_banner_image_url") val preBannerImageUrl: String,
    @SerializedName("post_banner_image_url") val postBannerImageUrl: String,
    @SerializedName("pre_cta_text") val preCtaText: String,
    @SerializedName("post_cta_text") val postCtaText: String,
    @SerializedName("bonus_reward_banner_icon_url") val bonusRewardBannerIconUrl: String,
    @SerializedName("bonus_reward_banner_text") val bonusRewardBannerText: String,
    @SerializedName("hub_entry_banner_icon_url") val hubEntryBannerIconUrl: String,
    @SerializedName("hub_entry_banner_text") val hubEntryBannerText: String,
    @SerializedName("consecutive_participate_icon_url") val consecutiveParticipateIconUrl: String,
    @SerializedName("consecutive_participate_effect") val consecutiveParticipateEffect: String,
    @SerializedName("horizontal_feeds") val horizontalFeeds: HorizontalFeedsDto,
    @SerializedName("banner_config") val bannerConfig: BannerConfigDto?,
    @SerializedName("interstitial_ads") val interstitialAds: List<InterstitialAd>?,
    @SerializedName("monetization_settings") val monetizationSettings: MonetizationSettingsDto?,
    @SerializedName("consecutive_participate_coin_point_color") val consecutiveParticipateCoinPointColor: String?,
) {
    // Pairs the list of feed entries with the auto_loading flag sent beside it under the
    // horizontal_feeds key.
    data class HorizontalFeedsDto(
        @SerializedName("horizontal_feed") val horizontalFeed: List<HorizontalFeedDto>,
        @SerializedName("auto_loading") val autoLoading: Boolean,
    )

    // The first id is read from lucky_box_bottom_banner_id. All three values are nullable, so a
    // missing key or a JSON null leaves that property null.
    data class BannerConfigDto(
        @SerializedName("lucky_box_bottom_banner_id") val elreRexBottomBannerId: String?,
        @SerializedName("bonus_bottom_banner_id") val bonusBottomBannerId: String?,
        @SerializedName("enable") val enable: Boolean?,
    )

    // order is kept as the Int that was sent, and nothing in this class sorts the placements by
    // it.
    data class InterstitialAd(
        @SerializedName("placement_id") val placementId: String,
        @SerializedName("order") val order: Int,
    )

    // Both switches are boxed Booleans, so an absent key gives null rather than false.
    data class MonetizationSettingsDto(
        @SerializedName("daily_monetization_enable") val dailyMonetizationEnable: Boolean?,
        @SerializedName("revival_monetization_enable") val revivalMonetizationEnable: Boolean?,
    )

    // The three category lists may be null, while feedTitle and requestTarget are declared as
    // non-null Strings.
    data class HorizontalFeedDto(
        @SerializedName("title") val feedTitle: String,
        @SerializedName("revenue_types") val revenueTypes: List<String>?,
        @SerializedName("ad_categories") val adCategories: List<String>?,
        @SerializedName("shopping_categories") val shoppingCategories: List<String>?,
        @SerializedName("request_target") val requestTarget: String,
    )
}
