/*
 * Holds a placement ID and banner size for this package, built only through Builder, and converts
 * to and from the module's config of the same name. Each map returns null for null input.
 * Otherwise it copies the placement ID and maps the size by value name through
 * BuzzBannerWrapper.BannerSize.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

class BuzzBannerConfig private constructor(builder: Builder) {
    val placementId: String
    val bannerSize: BuzzBannerWrapper.BannerSize

    init {
        placementId = builder.placementId
        bannerSize = builder.bannerSize
    }

    class Builder {
        var placementId: String = ""
        /**
         * W320XH50 is used whenever bannerSize is never called before build.
         */
        var bannerSize: BuzzBannerWrapper.BannerSize = BuzzBannerWrapper.BannerSize.W320XH50

        fun placementId(placementId: String): Builder {
            this.placementId = placementId
            return this
        }

        fun bannerSize(bannerSize: BuzzBannerWrapper.BannerSize): Builder {
            this.bannerSize = bannerSize
            return this
        }

        fun build(): BuzzBannerConfig {
            return BuzzBannerConfig(this)
        }
    }

    companion object {
        fun map(config: BuzzBannerConfig?): com.zenvitec.buzzbanner.BuzzBannerConfig? {
            return if (config == null) {
                null
            } else {
                val builder = com.zenvitec.buzzbanner.BuzzBannerConfig.Builder()
                builder.placementId(config.placementId)
                builder.bannerSize(BuzzBannerWrapper.BannerSize.convertToBuzzBannerModuleSize(config.bannerSize))
                builder.build()
            }
        }

        /**
         * The module config's size passes through convertToBuzzSdkMediatorSize, so a null size or
         * any value outside the three named ones becomes W320XH50.
         */
        fun map(config: com.zenvitec.buzzbanner.BuzzBannerConfig?): BuzzBannerConfig? {
            return if (config == null) {
                null
            } else {
                val builder = Builder()
                builder.placementId(config.placementId)
                builder.bannerSize(BuzzBannerWrapper.BannerSize.convertToBuzzSdkMediatorSize(config.bannerSize))
                builder.build()
            }
        }
    }
}
