/*
 * Gson model of a sale unit cell with an optional title and media plus relations. Each relation
 * names a sale code and lists sale items, and each item carries titles, a thumbnail, source badges
 * and a predicted rating.
 */
package com.lorsatra.remote.model.cell.tv

import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName

data class TvSaleUnitCellResponse(
    @SerializedName("cell_type") override val cellType: String,
    @SerializedName("title") val title: String?,
    @SerializedName("media") val media: ImageResponse?,
    @SerializedName("relations") val relations: List<Relation>?,
) : TvCell() {
    /**
     * Every field is nullable, including the saleItems list, so a relation may carry no items.
     */
    data class Relation(
        @SerializedName("type") val type: String?,
        @SerializedName("sale_code") val saleCode: String?,
        @SerializedName("sale_items") val saleItems: List<Item>?,
    )

    /**
     * predictedRating is the only non-nullable field; every other item field is nullable.
     */
    data class Item(
        @SerializedName("type") val type: String?,
        @SerializedName("titles") val titlesResponse: TitlesResponse?,
        @SerializedName("thumbnail") val imageResponse: ImageResponse?,
        @SerializedName("source_badges") val sourceBadges: List<String>?,
        @SerializedName("predicted_rating") val predictedRating: Double
    )
}
