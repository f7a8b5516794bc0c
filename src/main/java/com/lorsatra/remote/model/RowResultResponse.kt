/*
 * One page of rows, read from the items key, plus next for fetching the page after it.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName
import com.lorsatra.remote.model.PagingResponse

data class RowResultResponse(
    @SerializedName("next") val next: PagingResponse?,
    @SerializedName("items") val rows: List<RowResponse>?,
)
