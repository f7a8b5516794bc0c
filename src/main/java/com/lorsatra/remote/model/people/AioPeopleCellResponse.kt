/*
 * Holds one entry of a people contents list, read by Gson from the snake_case JSON keys named in
 * each annotation.
 */
package com.lorsatra.remote.model.people

import com.lorsatra.remote.model.BadgeResponse
import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

/**
 * Every property is nullable, so absent keys stay null; badge is plain text, while thumbnailBadges
 * is a nested object.
 */
data class AioPeopleCellResponse(
    @SerializedName("alt_text")
    val altText: String?,
    @SerializedName("badge")
    val badge: String?,
    @SerializedName("cell_type")
    val cellType: String?,
    @SerializedName("media")
    val media: ImageResponse?,
    @SerializedName("relations")
    val relations: List<RelationResponse>?,
    @SerializedName("thumbnail_badges")
    val thumbnailBadges: BadgeResponse?,
    @SerializedName("titles")
    val titles: TitlesResponse?
)
