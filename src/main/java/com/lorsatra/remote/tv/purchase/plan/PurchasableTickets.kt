package com.lorsatra.remote.tv.purchase.plan

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Both lists are nullable and independent; either key may be absent.
 */
class PurchasableTickets : BaseResponse() {
    @JsonName("others")
    var others: List<PurchasableTicket>? = null
    @JsonName("recommends")
    var recommends: List<PurchasableTicket>? = null
}
