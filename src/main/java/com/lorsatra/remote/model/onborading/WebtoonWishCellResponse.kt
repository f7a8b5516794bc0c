/*
 * Gson maps the JSON of one wish cell onto these classes key by key; an outer cell holds header
 * data and relations, plus an optional list of nested cells, each with its own media, relations
 * and titles.
 */
package com.lorsatra.remote.model.onborading

import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.google.gson.annotations.SerializedName

data class WebtoonWishCellResponse(
    @SerializedName("type") val type: String,
    @SerializedName("cell_type") val cellType: String,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("header_image") val headerImage: HeaderImage?,
    @SerializedName("media") val media: Media.MediaModel? = null,
    @SerializedName("relations") val relations: List<ContentRelation>,
    @SerializedName("cells") val cellList: List<Cell>?
) {
    /**
     * The JSON key "url" is read into media, so the header image is parsed as a MediaModel object
     * rather than a plain string.
     */
    data class HeaderImage(
        @SerializedName("type") val type: String,
        @SerializedName("url") val media: Media.MediaModel? = null
    )

    data class Cell(
        @SerializedName("cell_type") val cellType: String,
        @SerializedName("media") val media: Media.MediaModel? = null,
        @SerializedName("relations") val relations: List<ContentRelation>,
        @SerializedName("titles") val titles: Titles
    )

    /**
     * Only the "original" title is read; Gson ignores any other keys under "titles".
     */
    data class Titles(
        @SerializedName("original") val original: String
    )
}
