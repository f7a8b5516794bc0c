/*
 * Response that splits tickets into "recommends" and "others" lists, each nullable and null by
 * default.
 */
package com.lorsatra.remote.tv.purchase.plan

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

class PurchasableTickets : BaseResponse() {
    @SerializedName("others")
    var others: List<PurchasableTicket>? = null
    @SerializedName("recommends")
    var recommends: List<PurchasableTicket>? = null
}
