/*
 * Gson model of one purchasable plan: its pricing, labels, icon-and-text rows, descriptions and
 * the action used when changing to it.
 */
package com.lorsatra.wplay.core.dto.tv.purchase.plan

import com.lorsatra.wplay.core.dto.action.TargetAction
import com.lorsatra.wplay.core.dto.tv.bridge.QualityIconText
import com.google.gson.annotations.SerializedName
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class PurchasablePlan {
    @SerializedName("plan")
    var plan: String? = null
    @SerializedName("type")
    var type: String? = null
    /**
     * Filled from the JSON key "per_month", not "price"; stays 0 when the key is absent.
     */
    @SerializedName("per_month")
    var price = 0
    @SerializedName("name")
    var name: String? = null
    @SerializedName("month")
    var month = 0

    @SerializedName("price_iso")
    var priceIso: String? = null
    @SerializedName("icons")
    var icons: List<QualityIconText>? = null
    @SerializedName("special_label")
    var specialLabel: String? = null
    @SerializedName("descriptions")
    var descriptions: List<String>? = null

    /**
     * Read from the JSON key "action".
     */
    @SerializedName("action")
    var changeAction: TargetAction? = null
    @SerializedName("has_more_types")
    var hasMoreTypes = false
    /**
     * Expected to hold EXCHANGING or RESERVING, but the annotation has source retention, so Gson
     * accepts any string here.
     */
    @ChangeMethod
    @SerializedName("change_method")
    var changeMethod: String? = null

    @Retention(AnnotationRetention.SOURCE)
    annotation class ChangeMethod {
        companion object {
            const val EXCHANGING = "exchanging"
            const val RESERVING = "reserving"
        }
    }
}
