/*
 * Holds one TV cell read from JSON by Gson, with each property bound to its snake_case key through
 * SerializedName and cellType overriding the TvCell member.
 */
package com.lorsatra.remote.model.cell.tv

import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.remote.model.cell.CompositeBadgeResponse
import com.lorsatra.remote.model.content.ContentSourceResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

/**
 * Only media, playabilitySources and badges are typed nullable; relations, titles and subtitle are
 * non-null, though Gson fills fields reflectively and does not enforce Kotlin null checks on
 * absent keys.
 */
data class EpicCellResponse(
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
