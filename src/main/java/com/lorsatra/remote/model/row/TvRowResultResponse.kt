/*
 * One page of rows read from "items", plus an optional "next" paging link; either key may be
 * missing.
 */
package com.lorsatra.remote.model.row

import com.google.gson.annotations.SerializedName
import com.lorsatra.remote.model.PagingResponse

data class TvRowResultResponse(
    @SerializedName(value = "next")
    val next: PagingResponse?,
    @SerializedName(value = "items")
    val rows: List<TvRowResponse>?,
)
