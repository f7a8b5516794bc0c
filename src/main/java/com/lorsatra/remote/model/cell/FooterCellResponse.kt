/*
 * Gson model of a footer cell, carrying an optional title, footer type, icon URL, relations and a
 * nested RemyResponse.
 */
package com.lorsatra.remote.model.cell

import com.lorsatra.remote.model.RemyResponse
import app.relation2.RelationResponse
import com.google.gson.annotations.SerializedName

/**
 * Only cellType is declared non-null, and the JSON key icon_url fills the property icon.
 */
data class FooterCellResponse(
    @SerializedName("cell_type") override val cellType: String,
    @SerializedName("title") val title: String?,
    @SerializedName("relations") val relations: List<RelationResponse>?,
    @SerializedName("footer_type") val footerType: String?,
    @SerializedName("icon_url") val icon: String?,
    @SerializedName("remy") val remy: RemyResponse?,
) : Cell()
