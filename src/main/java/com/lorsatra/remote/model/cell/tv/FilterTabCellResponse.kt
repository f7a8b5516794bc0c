/*
 * Gson model of a filter tab cell, holding its raw cell type, a required title and a required list
 * of relations.
 */
package com.lorsatra.remote.model.cell.tv

import com.google.gson.annotations.SerializedName
import app.relation2.RelationResponse

data class FilterTabCellResponse(
    @SerializedName("cell_type") override val cellType: String,
    @SerializedName("title") val title: String,
    @SerializedName("relations") val relations: List<RelationResponse>,
) : TvCell()
