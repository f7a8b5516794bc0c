/*
 * Gson model of a filter chip cell: a title plus an optional icon and relation list.
 */
package com.lorsatra.remote.model.cell

import app.relation2.RelationResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "relations" fills the singular property relation.
 */
data class FilterChipCellResponse(
    @SerializedName("cellType") override val cellType: String,
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String,
    @SerializedName("relations") val relation: List<RelationResponse>?,
) : Cell()
