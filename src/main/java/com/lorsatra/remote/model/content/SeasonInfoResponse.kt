package com.lorsatra.remote.model.content

import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * The string in each c_2 is the JSON key, kept apart from the property name, so renaming a
 * property does not change the wire format. Every field but tvEpisodesCount is nullable or a plain
 * String.
 */
data class SeasonInfoResponse(
    @c_2("type") val type: String,
    @c_2("content_type") val contentType: String,
    @c_2("id") val id: String,
    @c_2("series_id") val seriesId: String,
    @c_2("age_rating") val ageRating: AgeRatingResponse?,
    @c_2("title_logo") val titleLogo: TitleLogoResponse?,
    @c_2("user_actions") val contentUserActions: ContentUserActionResponse?,
    @c_2("recommendations") val recommendations: RecommendationsResponse?,
    @c_2("titles") val titles: TitlesResponse?,
    @c_2("purchases") val purchases: List<PurchaseResponse>?,
    @c_2("sales") val sales: List<SalesResponse>?,
    @c_2("tv_episodes_count") val tvEpisodesCount: Int,
)
