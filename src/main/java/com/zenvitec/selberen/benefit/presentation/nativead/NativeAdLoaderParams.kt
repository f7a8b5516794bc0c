package com.zenvitec.selberen.benefit.presentation.nativead

/**
 * What a [NativeAdLoader] request asks for; a null count leaves the number of ads to the loader.
 */
class NativeAdLoaderParams private constructor(
    val count: Int?,
    val imageTypesEnabled: Boolean,
    val sdkBannerLargeTypeEnabled: Boolean,
    val refresh: Boolean,
    val revenueTypes: Array<String>?,
) {
    class Builder {
        private var count: Int? = null
        private var imageTypesEnabled = true
        private var sdkBannerLargeTypeEnabled = true
        private var refresh = false
        private var revenueTypes: Array<String>? = null

        fun count(count: Int?) = apply { this.count = count }

        fun imageTypesEnabled(enabled: Boolean) = apply { this.imageTypesEnabled = enabled }

        fun sdkBannerLargeTypeEnabled(enabled: Boolean) = apply { this.sdkBannerLargeTypeEnabled = enabled }

        fun refresh(refresh: Boolean) = apply { this.refresh = refresh }

        fun revenueTypes(revenueTypes: Array<String>?) = apply { this.revenueTypes = revenueTypes }

        fun build() = NativeAdLoaderParams(count, imageTypesEnabled, sdkBannerLargeTypeEnabled, refresh, revenueTypes)
    }
}
