/*
 * Gson reads one banner of the API response into this class, and toModel turns it into the domain
 * Banner. Only the three link fields are nullable here. toModel replaces a null in any of them
 * with an empty string, so Banner never receives null for them.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.dto

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner

data class BannerResponseDto(
    @SerializedName("campaign_id") val campaignId: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("sub_title") val subText: String,
    @SerializedName("first_title") val titleFirstText: String,
    @SerializedName("second_title") val titleSecondText: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("background_color") val backgroundColor: String,
) {
    /**
     * Example: a response with no deeplink key and a null destination yields "" for both, while
     * campaignId keeps its value.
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
