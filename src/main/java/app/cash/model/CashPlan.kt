/*
 * Gson-mapped model of one purchasable plan. Every field is mutable with a null, zero or false
 * default, so any key missing from the JSON leaves that default in place.
 */
package app.cash.model

import app.abacus.model.TextImageBlock
import com.lorsatra.remote.action.TargetActionResponse
import com.google.gson.annotations.SerializedName

class CashPlan {
    @SerializedName("name")
    var name: String? = null

    /**
     * Gson fills this from the per_month key, not price, and a missing key leaves 0.
     */
    @SerializedName("per_month")
    var price: Int = 0

    @SerializedName("month")
    var month: Int = 0

    @SerializedName("price_iso")
    var priceIso: String? = null

    @SerializedName("icons")
    var icons: List<TextImageBlock>? = null

    @SerializedName("descriptions")
    var descriptions: List<String>? = null

    @SerializedName("special_label")
    var specialLabel: String? = null

    @SerializedName("plan")
    var plan: String? = null

    /**
     * Stays false when the JSON omits the key.
     */
    @SerializedName("has_more_types")
    var hasMoreTypes: Boolean = false

    /**
     * Gson fills this from the action key, not change_action.
     */
    @SerializedName("action")
    var changeAction: TargetActionResponse? = null

    @SerializedName("change_method")
    var changeMethod: String? = null

    @SerializedName("type")
    var type: String? = null

    /**
     * Sort key when plans and changeable tickets are listed together.
     */
    @SerializedName("order")
    var order: Int = 0
}
