/*
 * Response model splitting purchasable tickets into a recommended list and an others list, each
 * possibly null.
 */
package com.lorsatra.wplay.core.dto.tv.purchase.plan

import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName

class PurchasableTickets : BaseResponse() {
    @SerializedName("recommends")
    var recommends: List<PurchasableTicket>? = null

    @SerializedName("others")
    var others: List<PurchasableTicket>? = null
}
