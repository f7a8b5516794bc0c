/*
 * Holds one row from the server, with type and cell_type naming its kind and every content block
 * nullable because any of them may be absent.
 */
package com.lorsatra.remote.model

import com.lorsatra.remote.model.cell.Cell
import com.lorsatra.remote.model.cell.SummaryResponse
import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

/**
 * Gson fills these fields without calling this constructor, so type or cellType can still be null
 * if the key is missing.
 */
data class RowResponse(
    @SerializedName("type") val type: String,
    @SerializedName("cell_type") val cellType: String,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("summary") val summary: SummaryResponse?,
    @SerializedName("header_image") val headerImage: HeaderImageResponse?,
    @SerializedName("cells") val cells: List<Cell>?,
    @SerializedName("relations") val relations: List<RelationResponse>?,
    @SerializedName("remy") val remy: RemyResponse?,
)
