package com.lorsatra.remote.tv.purchase.plan

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as JsonName
import app.cash.model.CashPlan

/**
 * Every field is nullable, so a response may carry only "message" and "result" without any plan
 * data.
 */
class PurchasablePlans : BaseResponse() {
    @JsonName("title")
    var title: String? = null
    @JsonName("description")
    var description: String? = null
    @JsonName("disclaimers")
    var disclaimers: List<String>? = null
    @JsonName("plans")
    var plans: List<CashPlan>? = null
    @JsonName("changeable_tickets")
    var changeableTickets: List<CashPlan>? = null
    /**
     * Read from the "message" key; the property name differs from the JSON key.
     */
    @JsonName("message")
    var errorMessage: String? = null
    @JsonName("result")
    var result: String? = null
}
