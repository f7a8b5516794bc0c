package com.lorsatra.remote.model.people

import com.lorsatra.remote.model.BadgeResponse
import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName as c_2
import app.relation2.RelationResponse

/**
 * Deserialized response for one person-related content cell; every field is nullable, so a payload
 * that omits any key still parses and callers must handle null.
 */
data class AioPeopleCellResponse(
    @c_2("alt_text")
    val altText: String?,
    @c_2("badge")
    val badge: String?,
    @c_2("cell_type")
    val cellType: String?,
    @c_2("media")
    val media: ImageResponse?,
    @c_2("relations")
    val relations: List<RelationResponse>?,
    @c_2("thumbnail_badges")
    val thumbnailBadges: BadgeResponse?,
    @c_2("titles")
    val titles: TitlesResponse?
)
