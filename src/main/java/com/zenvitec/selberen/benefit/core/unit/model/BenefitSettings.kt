package com.zenvitec.selberen.benefit.core.unit.model

/**
 * Per-unit settings from the benefit unit: whether banners are blended into the feed, where the
 * first one goes and how many items lie between two banners. The default blends no banners.
 */
data class BenefitSettings(
    val isBannerActive: Boolean = false,
    val bannerFirstPosition: Int = 0,
    val bannerRatio: Int = 0,
)
