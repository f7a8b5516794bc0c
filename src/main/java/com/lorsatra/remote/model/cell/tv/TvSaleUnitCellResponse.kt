package com.lorsatra.remote.model.cell.tv

import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Sale-unit cell; nested relations each carry a sale code and their sale items.
 */
data class TvSaleUnitCellResponse(
    @c_2("cell_type") override val cellType: String,
    @c_2("title") val title: String?,
    @c_2("media") val media: ImageResponse?,
    @c_2("relations") val relations: List<Relation>?,
) : TvCell() {
    data class Relation(
        @c_2("type") val type: String?,
        @c_2("sale_code") val saleCode: String?,
        @c_2("sale_items") val saleItems: List<Item>?,
    )

    /**
     * predictedRating is a non-null Double, unlike the other fields here.
     */
    data class Item(
        @c_2("type") val type: String?,
        @c_2("titles") val titlesResponse: TitlesResponse?,
        @c_2("thumbnail") val imageResponse: ImageResponse?,
        @c_2("source_badges") val sourceBadges: List<String>?,
        @c_2("predicted_rating") val predictedRating: Double
    )
}
