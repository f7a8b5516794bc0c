package app.purchase4

import com.google.gson.annotations.SerializedName as JsonKey
import java.util.Date

/**
 * The whole payload sits under the "response" key. A null result means the body carried no gift
 * data.
 */
data class SuccessGiftResponse(
    @JsonKey("response")
    val result: Result?,
) {
    /**
     * type, code, token and tokenVersion are non-null and must be present. The price, currency and
     * product fields are optional.
     */
    data class Result(
        @JsonKey("type")
        val type: String,
        @JsonKey("code")
        val code: String,
        @JsonKey("expired_at")
        val expiredAt: Date?,
        @JsonKey("token")
        val token: String,
        @JsonKey("token_version")
        val tokenVersion: String,
        @JsonKey("price")
        val price: Double?,
        @JsonKey("currency")
        val currency: String?,
        @JsonKey("product_name")
        val productName: String?,
        @JsonKey("product_category")
        val productCategory: String?,
        @JsonKey("product_quantity")
        val productQuantity: Int?,
        @JsonKey("product_price")
        val productPrice: Double?,
        @JsonKey("product_code")
        val productCode: String?,
    )
}
