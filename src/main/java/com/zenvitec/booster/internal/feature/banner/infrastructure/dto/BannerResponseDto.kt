package com.zenvitec.booster.internal.feature.banner.infrastructure.dto

import com.google.gson.annotations.SerializedName as c_2
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner

data class BannerResponseDto(
    @c_2("campaign_id") val campaignId: String?,
    @c_2("deeplink") val deeplink: String?,
    @c_2("destination") val destination: String?,
    @c_2("sub_title") val subText: String,
    @c_2("first_title") val titleFirstText: String,
    @c_2("second_title") val titleSecondText: String,
    @c_2("image_url") val imageUrl: String,
    @c_2("background_color") val backgroundColor: String,
) {
    /**
     * The three link fields may be missing from the response and become empty strings here. The
     * remaining fields are declared non-null, so Banner never receives a null.
     */
    fun toModel() = Banner(
        campaignId = this.campaignId.orEmpty(),
        deeplink = this.deeplink.orEmpty(),
        destination = this.destination.orEmpty(),
        subText = this.subText,
        titleFirstText = this.titleFirstText,
        titleSecondText = this.titleSecondText,
        imageUrl = this.imageUrl,
        backgroundColor = this.backgroundColor,
    )
}
