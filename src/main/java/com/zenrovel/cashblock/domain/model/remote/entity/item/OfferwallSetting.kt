package com.zenrovel.cashblock.domain.model.remote.entity.item

/**
 * Remote settings of the offerwall screens: its header, config and banner views.
 */
data class OfferwallSetting(
    val headerView: HeaderViewSetting = HeaderViewSetting(),
    val configView: ConfigViewSetting = ConfigViewSetting(),
    val bannerView: BannerViewSetting = BannerViewSetting(),
)
