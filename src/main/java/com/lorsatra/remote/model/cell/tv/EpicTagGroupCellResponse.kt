/*
 * Holds a TV cell parsed by Gson with the same keys as EpicCellResponse, but every field except
 * cellType is typed nullable.
 */
package com.lorsatra.remote.model.cell.tv

import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.remote.model.cell.CompositeBadgeResponse
import com.lorsatra.remote.model.content.ContentSourceResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

/**
 * Kotlin code reading this cell has to null-check relations, titles and subtitle, which
 * EpicCellResponse types as non-null, so the two cannot be handled by the same non-null access
 * paths.
 */
data class EpicTagGroupCellResponse(
    @SerializedName("cell_type")
    override val cellType: String,
    @SerializedName("media")
    val media: ImageResponse?,
    @SerializedName("relations")
    val relations: List<RelationResponse>?,
    @SerializedName("playability_sources")
    val playabilitySources: List<ContentSourceResponse>?,
    @SerializedName("titles")
    val titles: TitlesResponse?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("composite_badges")
    val badges: List<CompositeBadgeResponse>?
) : TvCell()
