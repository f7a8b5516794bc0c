package com.lorsatra.remote.model.cell.tv

import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.remote.model.content.TitleLogoResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName as c_2
import app.relation2.RelationResponse

/**
 * Every field but cellType is nullable, so absent media, logo, subtitle or titles still parse.
 */
data class JumboTrailerCellResponse(
    @c_2("cell_type") override val cellType: String,
    @c_2("media") val media: ImageResponse?,
    @c_2("relations") val relations: List<RelationResponse>?,
    @c_2("title_logo") val titleLogoResponse: TitleLogoResponse?,
    @c_2("subtitle") val subtitle: String?,
    @c_2("titles") val titles: TitlesResponse?,
) : TvCell()
