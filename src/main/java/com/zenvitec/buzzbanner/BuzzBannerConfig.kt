/*
 * Holds a placement id and a banner size that cannot change after building. A mutable Builder
 * supplies them, with an empty placement id and W320XH50 as defaults, and build copies the
 * builder's current values.
 */
package com.zenvitec.buzzbanner

@Deprecated(
    "Use com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerConfig instead",
    ReplaceWith("com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerConfig")
)
class BuzzBannerConfig private constructor(builder: Builder) {
    val placementId = builder.placementId
    val bannerSize = builder.bannerSize

    class Builder {
        var bannerSize = BuzzBanner.BannerSize.W320XH50
        var placementId = ""

        /**
         * Each setter returns the builder itself, so calls can be chained.
         */
        fun placementId(placementId: String) = apply { this.placementId = placementId }

        fun bannerSize(bannerSize: BuzzBanner.BannerSize) = apply { this.bannerSize = bannerSize }

        fun build(): BuzzBannerConfig {
            return BuzzBannerConfig(this)
        }
    }
}
