package com.zenvitec.selberen.benefit.base.internal.elrerex.data.remote

import com.google.gson.annotations.SerializedName as c_2

data class ElreRexDetailDto(
    @c_2("title") val title: String,
    @c_2("participated_days") val participatedDays: List<Int>,
    @c_2("revivable_count") val revivableCount: Int,
    @c_2("max_participate_days") val maxParticipateDays: Int,
    @c_2("notice") val notice: List<String>,
    @c_2("pre_participated_icon_url") val preParticipatedIconUrl: String,
    @c_2("participated_icon_url") val participatedIconUrl: String,
    @c_2("revival_icon_url") val revivalIconUrl: String,
    @c_2("consecutive_icon_url") val consecutiveRewardIconUrl: String,
    @c_2("pre_banner_image_url") val preBannerImageUrl: String,
    @c_2("post_banner_image_url") val postBannerImageUrl: String,
    @c_2("pre_cta_text") val preCtaText: String,
    @c_2("post_cta_text") val postCtaText: String,
    @c_2("bonus_reward_banner_icon_url") val bonusRewardBannerIconUrl: String,
    @c_2("bonus_reward_banner_text") val bonusRewardBannerText: String,
    @c_2("hub_entry_banner_icon_url") val hubEntryBannerIconUrl: String,
    @c_2("hub_entry_banner_text") val hubEntryBannerText: String,
    @c_2("consecutive_participate_icon_url") val consecutiveParticipateIconUrl: String,
    @c_2("consecutive_participate_effect") val consecutiveParticipateEffect: String,
    @c_2("horizontal_feeds") val horizontalFeeds: HorizontalFeedsDto,
    @c_2("banner_config") val bannerConfig: BannerConfigDto?,
    @c_2("interstitial_ads") val interstitialAds: List<InterstitialAd>?,
    @c_2("monetization_settings") val monetizationSettings: MonetizationSettingsDto?,
    @c_2("consecutive_participate_coin_point_color") val consecutiveParticipateCoinPointColor: String?,
) {
    data class HorizontalFeedsDto(
        @c_2("horizontal_feed") val horizontalFeed: List<HorizontalFeedDto>,
        @c_2("auto_loading") val autoLoading: Boolean,
    )

    // Every field is nullable, so callers must choose a default when the config or any single
    // value is missing.
    data class BannerConfigDto(
        @c_2("lucky_box_bottom_banner_id") val elreRexBottomBannerId: String?,
        @c_2("bonus_bottom_banner_id") val bonusBottomBannerId: String?,
        @c_2("enable") val enable: Boolean?,
    )

    // The order value is carried as sent; the list is not sorted here, so consumers that need
    // sequence must sort by it.
    data class InterstitialAd(
        @c_2("placement_id") val placementId: String,
        @c_2("order") val order: Int,
    )

    data class MonetizationSettingsDto(
        @c_2("daily_monetization_enable") val dailyMonetizationEnable: Boolean?,
        @c_2("revival_monetization_enable") val revivalMonetizationEnable: Boolean?,
    )

    // The category lists are optional filters and may be null, which differs from an empty list.
    data class HorizontalFeedDto(
        @c_2("title") val feedTitle: String,
        @c_2("revenue_types") val revenueTypes: List<String>?,
        @c_2("ad_categories") val adCategories: List<String>?,
        @c_2("shopping_categories") val shoppingCategories: List<String>?,
        @c_2("request_target") val requestTarget: String,
    )
}
