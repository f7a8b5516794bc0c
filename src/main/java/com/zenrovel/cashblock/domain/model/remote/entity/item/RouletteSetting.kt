package com.zenrovel.cashblock.domain.model.remote.entity.item

/**
 * Every property has a default, so a setting built with no arguments is complete: name "캐시룰렛",
 * point name "캐시", ticket box and offerwall off, channel talk, feed, reward content and winner
 * board on. Nested settings default to their own no-argument instances.
 */
internal data class RouletteSetting(
    val name: String = "캐시룰렛",
    val campaign: String = "",
    val pointName: String = "캐시",
    val tooltipMessage: String = "",
    val allowTicketBox: Boolean = false,
    val allowOfferwall: Boolean = false,
    val allowChannelTalk: Boolean = true,
    val allowFeedContent: Boolean = true,
    val allowRewardContent: Boolean = true,
    val allowWinnerBoard: Boolean = true,
    val cashBox: CashBoxSetting = CashBoxSetting(),
    val mission: MissionSetting = MissionSetting(),
    val adsProviderKey: AdsProviderKey = AdsProviderKey(),
    val headerView: HeaderViewSetting = HeaderViewSetting(),
    val configView: ConfigViewSetting = ConfigViewSetting(),
    val bannerView: BannerViewSetting = BannerViewSetting(),
    val notification: NotificationSetting = NotificationSetting(),
    val rewardBanner: RewardBannerSetting = RewardBannerSetting(),
    val offerwall: OfferwallSetting = OfferwallSetting(),
    val feedContent: FeedContentSetting = FeedContentSetting(),
    val rewardContent: RewardContentSetting = RewardContentSetting()
)
