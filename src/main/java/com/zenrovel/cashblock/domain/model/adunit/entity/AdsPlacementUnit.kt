package com.zenrovel.cashblock.domain.model.adunit.entity

/**
 * The ad unit a placement entry is served by: banner, native banner and house banner in each size,
 * the size-free Nam banners, and the native ad. Unknown stands for a unit this SDK does not know.
 */
enum class AdsPlacementUnit {
    Banner320X50,
    Banner320X100,
    Banner300X250,
    BannerNam,
    BannerNative320X50,
    BannerNative320X100,
    BannerNative300X250,
    BannerNativeNam,
    BannerHouse320X50,
    BannerHouse320X100,
    BannerHouse300X250,
    Native,
    Unknown,
}
