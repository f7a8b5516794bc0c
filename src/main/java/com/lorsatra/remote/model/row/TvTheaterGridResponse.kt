/*
 * One page of TV cells for a grid, read from either "items" or "cells", with "next" pointing to
 * the following page.
 */
package com.lorsatra.remote.model.row

import com.lorsatra.remote.model.cell.tv.TvCell
import com.google.gson.annotations.SerializedName
import com.lorsatra.remote.model.PagingResponse

data class TvTheaterGridResponse(
    @SerializedName(value = "next")
    val next: PagingResponse?,
    @SerializedName(value = "items", alternate = ["cells"])
    val items: List<TvCell>,
)
