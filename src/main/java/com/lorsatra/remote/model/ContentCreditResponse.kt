/*
 * Holds a list of credit items from JSON with the PagingResponse under the "next" key; either may
 * be null.
 */
package com.lorsatra.remote.model

import com.lorsatra.remote.model.content.CreditResponse
import com.google.gson.annotations.SerializedName
import com.lorsatra.remote.model.PagingResponse

data class ContentCreditResponse(
    @SerializedName("next") val next: PagingResponse?,
    @SerializedName("items") val items: List<CreditResponse>?,
)
