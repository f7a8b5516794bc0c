/*
 * Holds one page of people entries in items, with next carrying the paging data.
 */
package com.lorsatra.remote.model.people

import com.google.gson.annotations.SerializedName
import com.lorsatra.remote.model.PagingResponse

data class AioPeopleContentsResponse(
    @SerializedName("items")
    val items: List<AioPeopleCellResponse>?,
    @SerializedName("next")
    val next: PagingResponse?
)
