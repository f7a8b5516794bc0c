/*
 * Describes a portrait cell that Gson builds from JSON. Each property is bound to the snake_case
 * key named in its @SerializedName annotation, and the class is typed as a Cell through the
 * overridden cellType.
 */
package com.lorsatra.remote.model.cell

import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.remote.model.content.ContentSourceResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

/**
 * Only cellType, titles and relations are declared non-null. The rest may be missing from the
 * payload, and badge is typed Any? so that Gson keeps whatever JSON shape arrives.
 */
data class PortraitCellResponse(
    @SerializedName("cell_type") override val cellType: String,
    @SerializedName("titles") val titles: TitlesResponse,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("badge") val badge: Any?,
    @SerializedName("media") val media: ImageResponse?,
    @SerializedName("relations") val relations: List<RelationResponse>,
    @SerializedName("thumbnail_icon") val thumbnailIcon: String?,
    @SerializedName("composite_badges") val compositeBadges: List<CompositeBadgeResponse>?,
    @SerializedName("mapping_source") val mappingSource: String?,
    @SerializedName("playability_sources") val playabilitySources: List<ContentSourceResponse>?,
    @SerializedName("progress") val progress: Int?,
    @SerializedName("duration") val duration: Int?,
) : Cell()
