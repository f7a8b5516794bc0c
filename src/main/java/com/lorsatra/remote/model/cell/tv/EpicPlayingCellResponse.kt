/*
 * Holds a TV cell for content being played, parsed by Gson like the other cell responses but
 * without playability sources or a subtitle.
 */
package com.lorsatra.remote.model.cell.tv

import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.remote.model.cell.CompositeBadgeResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

/**
 * duration and progress are plain Int, so an absent key leaves them 0 rather than null, while
 * mappingSource and badges are the nullable fields.
 */
data class EpicPlayingCellResponse(
    @SerializedName("cell_type")
    override val cellType: String,
    @SerializedName("titles")
    val titles: TitlesResponse,
    @SerializedName("media")
    val media: ImageResponse?,
    @SerializedName("relations")
    val relations: List<RelationResponse>,
    @SerializedName("composite_badges")
    val badges: List<CompositeBadgeResponse>?,

    @SerializedName("mapping_source")
    val mappingSource: String?,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("progress")
    val progress: Int
) : TvCell()
