/*
 * Gson model for one row of TV cells, whose kind is read from "type" or "row_type" and whose
 * "next" link pages in more cells.
 */
package com.lorsatra.remote.model.row

import com.lorsatra.remote.model.cell.tv.TvCell
import com.google.gson.annotations.SerializedName
import com.lorsatra.remote.model.PagingResponse

/**
 * Gson sets fields by reflection, so a missing key can leave the non-null type, cellType or cells
 * null.
 */
data class TvRowResponse(
    @SerializedName(value = "type", alternate = ["row_type"])
    val type: String,
    @SerializedName(value = "cell_type")
    val cellType: String,
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "subtitle")
    val subtitle: String?,

    @SerializedName(value = "cells")
    val cells: List<TvCell>,

    @SerializedName(value = "next")
    val next: PagingResponse?,
)
