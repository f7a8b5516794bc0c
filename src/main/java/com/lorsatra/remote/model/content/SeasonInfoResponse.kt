package com.lorsatra.remote.model.content

import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName

/**
 * The string in each SerializedName is the JSON key, kept apart from the property name, so renaming a
 * property does not change the wire format. Every field but tvEpisodesCount is nullable or a plain
 * String.
 */
data class SeasonInfoResponse(
    @SerializedName("type") val type: String,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("id") val id: String,
    @SerializedName("series_id") val seriesId: String,
    @SerializedName("age_rating") val ageRating: AgeRatingResponse?,
    @SerializedName("title_logo") val titleLogo: TitleLogoResponse?,
    @SerializedName("user_actions") val contentUserActions: ContentUserActionResponse?,
    @SerializedName("recommendations") val recommendations: RecommendationsResponse?,
    @SerializedName("titles") val titles: TitlesResponse?,
    @SerializedName("purchases") val purchases: List<PurchaseResponse>?,
    @SerializedName("sales") val sales: List<SalesResponse>?,
    @SerializedName("tv_episodes_count") val tvEpisodesCount: Int,
)
