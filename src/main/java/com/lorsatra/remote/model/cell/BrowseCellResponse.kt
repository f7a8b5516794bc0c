/*
 * Holds one browse cell as Gson decodes it, with each property bound to a snake_case JSON key
 * through @SerializedName. The class extends Cell and fills its overridden cellType from the
 * cell_type key, so code that works with Cell can read the type string. Most properties are
 * nullable, so an absent key reads as null. Videos, images, logos and gradient colors come in
 * small and large pairs, and the video type is shared with FeaturingCellResponse.
 */
package com.lorsatra.remote.model.cell

import com.lorsatra.remote.model.BackgroundResponse
import com.lorsatra.remote.model.BadgeResponse
import com.lorsatra.remote.model.HeaderImageResponse
import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.remote.model.MediaWithTypeResponse
import com.lorsatra.remote.model.content.ConditionResponse
import com.lorsatra.remote.model.content.ContentSourceResponse
import com.lorsatra.remote.model.content.TitleLogoResponse
import com.lorsatra.wplay.core.dto.banner.Upcoming
import com.lorsatra.wplay.core.dto.content.StillCut
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

/**
 * No parameter has a default, so there is no no-argument constructor, and Gson builds the object
 * without running the Kotlin constructor. As a result, a missing duration, progress, rank,
 * filmRatingCode, episodeCount or ratingsAvg reads as 0 or 0.0 rather than failing. The
 * fallbackText property accepts either media_fallback_text or alt_text, and if both keys appear,
 * the one that comes later in the JSON wins. The two rating keys are separate: ratings_avg is
 * never null, while the nullable avg_rating lets a missing value be told apart from zero.
 */
data class BrowseCellResponse(
    @SerializedName("cell_type") override val cellType: String,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("titles") val titles: TitlesResponse?,
    @SerializedName("badge") val badge: String?,
    @SerializedName("badges") val badges: List<BadgeResponse>?,
    @SerializedName("description") val description: String?,
    @SerializedName("media_fallback_text", alternate = ["alt_text"]) val fallbackText: String?,
    @SerializedName("media") val media: ImageResponse?,
    @SerializedName("grid_images") val gridMedias: List<MediaWithTypeResponse>?,
    @SerializedName("background") val background: BackgroundResponse?,
    @SerializedName("user_image") val userImage: HeaderImageResponse?,
    @SerializedName("relations") val relations: List<RelationResponse>?,
    @SerializedName("duration") val duration: Int,
    @SerializedName("progress") val progress: Int,
    @SerializedName("thumbnail_icon") val thumbnailIcon: String?,
    @SerializedName("composite_badges") val compositeBadges: List<CompositeBadgeResponse>?,
    @SerializedName("rank") val rank: Int,
    @SerializedName("line1") val line1: String?,
    @SerializedName("line2") val line2: String?,
    @SerializedName("story") val story: String?,
    @SerializedName("stillcut") val stillCut: StillCut?,
    @SerializedName("film_rating_code") val filmRatingCode: Int,
    @SerializedName("ratings_avg") val ratingsAvg: Double,
    @SerializedName("upcoming") val upcoming: Upcoming?,
    @SerializedName("episode_count") val episodeCount: Int,
    @SerializedName("title_logo") val titleLogoResponse: TitleLogoResponse?,
    @SerializedName("playability_sources") val playabilitySources: List<ContentSourceResponse>?,
    @SerializedName("mapping_source") val mappingSource: String?,
    @SerializedName("ownership_type") val ownershipType: String?,
    @SerializedName("expiration_info") val expirationInfo: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("content_conditions") val contentConditions: List<ConditionResponse>?,
    @SerializedName("additional_text") val additionalText: String?,

    @SerializedName("small_video") val smallVideo: FeaturingCellResponse.VideoResponse?,
    @SerializedName("large_video") val largeVideo: FeaturingCellResponse.VideoResponse?,
    @SerializedName("small_media") val smallMedia: ImageResponse?,
    @SerializedName("large_media") val largeMedia: ImageResponse?,
    @SerializedName("small_logo_image") val smallLogoImage: ImageResponse?,
    @SerializedName("large_logo_image") val largeLogoImage: ImageResponse?,
    @SerializedName("small_gradient_color") val smallGradientColor: String?,
    @SerializedName("large_gradient_color") val largeGradientColor: String?,

    @SerializedName("featuring_id") val featuringId: String?,

    @SerializedName("avg_rating") val avgRating: Double?,
) : Cell()
