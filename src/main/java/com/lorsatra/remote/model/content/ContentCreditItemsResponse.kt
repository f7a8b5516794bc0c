/*
 * One page of credits; next carries paging data for the following page and may be null.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName
import com.lorsatra.remote.model.PagingResponse

data class ContentCreditItemsResponse(
    @SerializedName("items") val items: List<CreditResponse>,
    @SerializedName("next") val next: PagingResponse?,
)
