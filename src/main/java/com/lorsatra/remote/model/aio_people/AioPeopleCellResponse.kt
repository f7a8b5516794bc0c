package com.lorsatra.remote.model.aio_people

import com.lorsatra.remote.model.BadgeResponse
import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.wplay.core.dto.aiocontent.relation.ResponseRelation
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable, so a cell may arrive with any key absent; consumers must handle null
 * for each.
 */
data class AioPeopleCellResponse(
    @c_2("alt_text") val altText: String?,
    @c_2("badge") val badge: String?,
    @c_2("cell_type") val cellType: String?,
    @c_2("media") val media: ImageResponse?,
    @c_2("relations") val relations: List<ResponseRelation>?,
    @c_2("thumbnail_badges") val thumbnailBadges: BadgeResponse?,
    @c_2("titles") val titles: TitlesResponse?,
)
