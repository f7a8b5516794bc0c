/*
 * Gson maps JSON to this titled landscape cell model using the keys named in its SerializedName
 * annotations.
 */
package com.lorsatra.remote.model.cell

import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import app.relation2.RelationResponse
import com.google.gson.annotations.SerializedName

/**
 * Compared with SquareListCellResponse, this has no plain title, grid images or user image. It
 * overrides Cell's cellType, and all other fields are nullable.
 */
data class TitledLandscapeCellResponse(
    @SerializedName("cell_type")
    override val cellType: String,
    @SerializedName("titles")
    val titles: TitlesResponse?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("media")
    val media: ImageResponse?,
    @SerializedName("relations")
    val relations: List<RelationResponse>?,
) : Cell()
