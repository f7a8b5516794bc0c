package com.lorsatra.remote.model.onborading

import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only media defaults to null; relations has no default, so callers must treat it as required when
 * the response is parsed.
 */
data class WebtoonWishCellResponse(
    @c_2("type") val type: String,
    @c_2("cell_type") val cellType: String,
    @c_2("title") val title: String?,
    @c_2("subtitle") val subtitle: String?,
    @c_2("header_image") val headerImage: HeaderImage?,
    @c_2("media") val media: Media.MediaModel? = null,
    @c_2("relations") val relations: List<ContentRelation>,
    @c_2("cells") val cellList: List<Cell>?
) {
    data class HeaderImage(
        @c_2("type") val type: String,
        @c_2("url") val media: Media.MediaModel? = null
    )

    data class Cell(
        @c_2("cell_type") val cellType: String,
        @c_2("media") val media: Media.MediaModel? = null,
        @c_2("relations") val relations: List<ContentRelation>,
        @c_2("titles") val titles: Titles
    )

    data class Titles(
        @c_2("original") val original: String
    )
}
