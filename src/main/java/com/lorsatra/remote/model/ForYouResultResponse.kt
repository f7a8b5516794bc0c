package com.lorsatra.remote.model

import serialization.SerializedName

/**
 * One page of results. The JSON key "items" maps to cells; next may be null.
 */
data class ForYouResultResponse(
    @SerializedName("next") val next: PagingResponse?,
    @SerializedName("items") val cells: List<ForYouCellResponse>?
)
