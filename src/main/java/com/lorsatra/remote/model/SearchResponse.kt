/*
 * Search reply whose single result field may be null.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("result") val result: SearchResultResponse?
)
