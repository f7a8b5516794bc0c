/*
 * Holds one decoded cell whose video, media, logo image and gradient color each come as a small
 * and a large variant, plus relations and an average rating. Gson fills each property from its
 * @SerializedName key.
 */
package com.lorsatra.remote.model.cell

import com.lorsatra.remote.model.ImageResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

/**
 * Every property except cellType is nullable, so an absent key decodes to null.
 */
data class FeaturingCellResponse(
    @SerializedName("cell_type") override val cellType: String,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("additional_text") val additionalText: String?,
    @SerializedName("alt_text") val altText: String?,
    @SerializedName("small_video") val smallVideo: VideoResponse?,
    @SerializedName("large_video") val largeVideo: VideoResponse?,
    @SerializedName("small_media") val smallMedia: ImageResponse?,
    @SerializedName("large_media") val largeMedia: ImageResponse?,
    @SerializedName("small_logo_image") val smallLogoImage: ImageResponse?,
    @SerializedName("large_logo_image") val largeLogoImage: ImageResponse?,
    @SerializedName("small_gradient_color") val smallGradientColor: String?,
    @SerializedName("large_gradient_color") val largeGradientColor: String?,
    @SerializedName("relations") val relations: List<RelationResponse>?,
    @SerializedName("featuring_id") val featuringId: String?,
    @SerializedName("avg_rating") val avgRating: Double?,
) : Cell() {
    /**
     * Keeps only the url, and both smallVideo and largeVideo decode into this type.
     */
    data class VideoResponse(@SerializedName("url") val url: String?)
}
