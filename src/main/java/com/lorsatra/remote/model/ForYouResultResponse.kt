/*
 * One feed page, whose cells come from the JSON key items, plus optional next-page paging data.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class ForYouResultResponse(
    @SerializedName("next") val next: PagingResponse?,
    @SerializedName("items") val cells: List<ForYouCellResponse>?
)
