/*
 * Gson model for a gift purchase reply. Its nested result supplies the fields that toEventDto maps
 * into analytics parameters.
 */
package app.purchase4

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON key response is read into result. A missing key leaves result null, which toEventDto
 * turns into default event values.
 */
data class SuccessGiftResponse(
    @SerializedName("response")
    val result: Result?,
) {
    /**
     * Gson fills these fields by reflection, so a non-null type such as token or code can still
     * hold null when the JSON omits it.
     */
    data class Result(
        @SerializedName("type")
        val type: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("expired_at")
        val expiredAt: Date?,
        @SerializedName("token")
        val token: String,
        @SerializedName("token_version")
        val tokenVersion: String,
        @SerializedName("price")
        val price: Double?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("product_name")
        val productName: String?,
        @SerializedName("product_category")
        val productCategory: String?,
        @SerializedName("product_quantity")
        val productQuantity: Int?,
        @SerializedName("product_price")
        val productPrice: Double?,
        @SerializedName("product_code")
        val productCode: String?,
    )
}
