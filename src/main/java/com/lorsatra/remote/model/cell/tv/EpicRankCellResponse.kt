/*
 * Holds a TV cell parsed by Gson whose keys, types and nullability match EpicCellResponse field
 * for field, so only the class itself separates the two.
 */
package com.lorsatra.remote.model.cell.tv

import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.remote.model.cell.CompositeBadgeResponse
import com.lorsatra.remote.model.content.ContentSourceResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

/**
 * As a data class, equals, hashCode and copy use all seven constructor fields, cellType included.
 */
data class EpicRankCellResponse(
    @SerializedName("cell_type")
    override val cellType: String,
    @SerializedName("media")
    val media: ImageResponse?,
    @SerializedName("relations")
    val relations: List<RelationResponse>,
    @SerializedName("playability_sources")
    val playabilitySources: List<ContentSourceResponse>?,
    @SerializedName("titles")
    val titles: TitlesResponse,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("composite_badges")
    val badges: List<CompositeBadgeResponse>?
) : TvCell()
