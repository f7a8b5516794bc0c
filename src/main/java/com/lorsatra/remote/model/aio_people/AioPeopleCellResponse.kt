/*
 * Gson model of one cell in a people contents list. Every field is nullable, so a key missing from
 * the JSON is left null.
 */
package com.lorsatra.remote.model.aio_people

import com.lorsatra.remote.model.BadgeResponse
import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.wplay.core.dto.aiocontent.relation.ResponseRelation
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName

data class AioPeopleCellResponse(
    @SerializedName("alt_text") val altText: String?,
    @SerializedName("badge") val badge: String?,
    @SerializedName("cell_type") val cellType: String?,
    @SerializedName("media") val media: ImageResponse?,
    @SerializedName("relations") val relations: List<ResponseRelation>?,
    @SerializedName("thumbnail_badges") val thumbnailBadges: BadgeResponse?,
    @SerializedName("titles") val titles: TitlesResponse?,
)
