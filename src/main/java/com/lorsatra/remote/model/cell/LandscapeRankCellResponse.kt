/*
 * Holds a ranked landscape cell read through Gson. It pairs a nullable numeric rank with grouped
 * titles instead of flat title strings.
 */
package com.lorsatra.remote.model.cell

import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

/**
 * Unlike LandscapeCellResponse, this cell has no badge string. Rank is an Int?, so a missing key
 * stays null rather than becoming zero.
 */
data class LandscapeRankCellResponse (
    @SerializedName("cell_type") override val cellType: String,
    @SerializedName("rank") val rank: Int?,
    @SerializedName("titles") val titles: TitlesResponse?,
    @SerializedName("media") val media: ImageResponse?,
    @SerializedName("relations") val relations: List<RelationResponse>?,
    @SerializedName("composite_badges") val compositeBadges: List<CompositeBadgeResponse>?,
) : Cell()
