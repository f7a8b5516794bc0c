/*
 * Combines optional domain entries with a grid of results paged by PagingResponse; only domains is
 * declared nullable.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName
import com.lorsatra.remote.model.PagingResponse

data class SearchResultResponse(
    @SerializedName("domains") val domains: List<DomainResponse>?,
    @SerializedName("results") val results: GridResultResponse<PagingResponse>
)
