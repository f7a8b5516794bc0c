/*
 * Gson model of a jumbo trailer cell that carries optional media, relations, a title logo, a
 * subtitle and titles.
 */
package com.lorsatra.remote.model.cell.tv

import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.remote.model.content.TitleLogoResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

/**
 * Every field except cellType is nullable, so callers must handle null for each of them.
 */
data class JumboTrailerCellResponse(
    @SerializedName("cell_type") override val cellType: String,
    @SerializedName("media") val media: ImageResponse?,
    @SerializedName("relations") val relations: List<RelationResponse>?,
    @SerializedName("title_logo") val titleLogoResponse: TitleLogoResponse?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("titles") val titles: TitlesResponse?,
) : TvCell()
