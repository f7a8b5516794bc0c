/*
 * Gson shape of one in-app message item in the network response, turned into the domain model by
 * toModel.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage

import com.google.gson.annotations.SerializedName

data class InAppMessageItemResponseDto(
    @SerializedName("campaign_id")
    val campaignId: String?,
    @SerializedName("deeplink")
    val deepLink: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("image_url")
    val imageUrl: String,
) {
    /**
     * A null campaign id, deep link or destination becomes an empty string, so the model's
     * non-null fields are always filled; imageUrl is copied as it is.
     */
    fun toModel() =
        InAppMessage(
            campaignId = campaignId.orEmpty(),
            deepLink = deepLink.orEmpty(),
            destination = destination.orEmpty(),
            imageUrl = imageUrl,
        )
}
