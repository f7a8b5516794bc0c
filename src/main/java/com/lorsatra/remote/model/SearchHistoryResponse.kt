/*
 * Wraps search history as a grid result paged by PagingResponse, under the result key.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName
import com.lorsatra.remote.model.PagingResponse

data class SearchHistoryResponse(
    @SerializedName("result") val result: GridResultResponse<PagingResponse>
)
