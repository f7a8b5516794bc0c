/*
 * Gson model of one page of people cells, with the item list and the next-page paging data, both
 * nullable.
 */
package com.lorsatra.remote.model.aio_people

import com.lorsatra.remote.model.PagingResponse
import com.google.gson.annotations.SerializedName

data class AioPeopleContentsResponse(
    @SerializedName("items") val items: List<AioPeopleCellResponse>?,
    @SerializedName("next") val next: PagingResponse?,
)
