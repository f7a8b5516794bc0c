/*
 * Describes a playing cell decoded by Gson. It holds titles, relations, media and badges, along
 * with duration and progress values.
 */
package com.lorsatra.remote.model.cell

import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

/**
 * Here titles and relations are typed non-null, unlike in the landscape cells. The mapping_source
 * and thumbnail_icon keys are kept as raw strings.
 */
data class PlayingCellResponse (
    @SerializedName("cell_type") override val cellType: String,
    @SerializedName("titles") val titles: TitlesResponse,
    @SerializedName("media") val media: ImageResponse?,
    @SerializedName("relations") val relations: List<RelationResponse>,
    @SerializedName("thumbnail_icon") val thumbnailIcon: String?,
    @SerializedName("composite_badges") val compositeBadges: List<CompositeBadgeResponse>?,
    @SerializedName("mapping_source") val mappingSource: String?,
    @SerializedName("duration") val duration: Int,
    @SerializedName("progress") val progress: Int,
) : Cell()
