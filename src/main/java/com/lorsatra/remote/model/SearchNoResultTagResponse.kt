/*
 * Holds a list of rows under the result key, with no paging.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class SearchNoResultTagResponse(
    @SerializedName("result") val result: List<RowResponse>
)
