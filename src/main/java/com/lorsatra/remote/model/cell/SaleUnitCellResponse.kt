/*
 * Describes a sale-unit cell that Gson decodes in three levels. The cell holds relations, each
 * relation holds a sale code and its items, and each item carries titles, a thumbnail and source
 * badges.
 */
package com.lorsatra.remote.model.cell

import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.google.gson.annotations.SerializedName

data class SaleUnitCellResponse(
    @SerializedName("cell_type") override val cellType: String,
    @SerializedName("title") val title: String?,
    @SerializedName("media") val media: ImageResponse?,
    @SerializedName("relations") val relations: List<Relation>?,
) : Cell() {
    /**
     * Groups items under one sale code; every field is nullable, so an absent key simply stays
     * null.
     */
    data class Relation(
        @SerializedName("type") val type: String?,
        @SerializedName("sale_code") val saleCode: String?,
        @SerializedName("sale_items") val saleItems: List<Item>?,
    )

    /**
     * predictedRating is the only non-nullable field on an item, so callers read it without a null
     * check.
     */
    data class Item(
        @SerializedName("type") val type: String?,
        @SerializedName("titles") val titlesResponse: TitlesResponse?,
        @SerializedName("thumbnail") val imageResponse: ImageResponse?,
        @SerializedName("source_badges") val sourceBadges: List<String>?,
        @SerializedName("predicted_rating") val predictedRating: Double,
    )
}
