package com.zenvitec.selberen.benefit.core.unit.model

import com.google.gson.annotations.SerializedName

/**
 * The benefit unit as the unit server returns it; only its banner settings are read.
 */
data class BenefitUnitResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("settings") val settings: Settings? = null,
) {
    data class Settings(
        @SerializedName("is_banner_active") val isBannerActive: Boolean? = null,
        @SerializedName("banner_first_position") val bannerFirstPosition: Int? = null,
        @SerializedName("banner_ratio") val bannerRatio: Int? = null,
    )

    /** Missing values take [BenefitSettings]' defaults. */
    fun toBenefitSettings(): BenefitSettings {
        val default = BenefitSettings()
        return BenefitSettings(
            isBannerActive = settings?.isBannerActive ?: default.isBannerActive,
            bannerFirstPosition = settings?.bannerFirstPosition ?: default.bannerFirstPosition,
            bannerRatio = settings?.bannerRatio ?: default.bannerRatio,
        )
    }
}
