/*
 * Response model for the plan list: header text, disclaimers, the plans themselves and the tickets
 * that can be changed, both lists as PurchasablePlan.
 */
package com.lorsatra.wplay.core.dto.tv.purchase.plan

import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName

class PurchasablePlans : BaseResponse() {
    @SerializedName("result")
    var result: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("disclaimers")
    var disclaimers: List<String>? = null

    @SerializedName("plans")
    var plans: List<PurchasablePlan>? = null

    @SerializedName("changeable_tickets")
    var changeableTickets: List<PurchasablePlan>? = null

    /**
     * Mapped from the JSON key "message", so the property name differs from the key.
     */
    @SerializedName("message")
    var errorMessage: String? = null
}
