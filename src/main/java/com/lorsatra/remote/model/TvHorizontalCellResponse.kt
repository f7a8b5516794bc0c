/*
 * Gson model for one horizontal TV cell. It carries the cell type and code, story text, predicted
 * and average ratings, film rating code, a still cut and upcoming info. It also holds episode
 * count, duration, media artwork and title logo, relations, playability sources with a mapping
 * source, titles and composite badges.
 */
package com.lorsatra.remote.model

import com.lorsatra.remote.model.cell.CompositeBadgeResponse
import com.lorsatra.remote.model.content.ContentSourceResponse
import com.lorsatra.remote.model.content.TitleLogoResponse
import com.lorsatra.wplay.core.dto.banner.Upcoming
import com.lorsatra.wplay.core.dto.content.StillCut
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

/**
 * Each property binds to the JSON key named in its SerializedName, so the Kotlin name can differ
 * from the wire name: badges reads "composite_badges". Nullable types mark parts a cell may lack.
 * The Int and Double fields and upcoming are declared non-null.
 */
data class TvHorizontalCellResponse(
    @SerializedName(value = "cell_type")
    val cellType: String?,
    @SerializedName(value = "code")
    val code: String?,
    @SerializedName(value = "story")
    val story: String?,
    @SerializedName(value = "predicted_rating")
    val predictedRating: Double,
    @SerializedName(value = "stillcut")
    val stillcut: StillCut?,
    @SerializedName(value = "film_rating_code")
    val filmRatingCode: Int,
    @SerializedName(value = "ratings_avg")
    val ratingsAvg: Double,
    @SerializedName(value = "upcoming")
    val upcoming: Upcoming,
    @SerializedName(value = "episode_count")
    val episodeCount: Int,
    @SerializedName(value = "duration")
    val duration: Int,
    @SerializedName(value = "media")
    val media: ImageResponse?,
    @SerializedName(value = "title_logo")
    val titleLogo: TitleLogoResponse?,

    @SerializedName(value = "relations")
    val relations: List<RelationResponse>?,
    @SerializedName("playability_sources")
    val playabilitySources: List<ContentSourceResponse>?,
    @SerializedName("mapping_source")
    val mappingSource: String?,
    @SerializedName(value = "titles")
    val titles: TitlesResponse?,
    @SerializedName(value = "composite_badges")
    val badges: List<CompositeBadgeResponse>?,
)
