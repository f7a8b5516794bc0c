/*
 * Gson-mapped plan listing with title, description and disclaimer texts, plus two lists of
 * CashPlan, one under "plans" and one under "changeable_tickets"; every field is nullable.
 */
package com.lorsatra.remote.tv.purchase.plan

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName
import app.cash.model.CashPlan

class PurchasablePlans : BaseResponse() {
    @SerializedName("title")
    var title: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("disclaimers")
    var disclaimers: List<String>? = null
    @SerializedName("plans")
    var plans: List<CashPlan>? = null
    @SerializedName("changeable_tickets")
    var changeableTickets: List<CashPlan>? = null
    /**
     * The JSON "message" key lands in errorMessage, so callers read this property rather than one
     * named message.
     */
    @SerializedName("message")
    var errorMessage: String? = null
    @SerializedName("result")
    var result: String? = null
}
