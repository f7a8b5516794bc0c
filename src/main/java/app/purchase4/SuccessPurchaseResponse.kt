/*
 * Gson model for a completed purchase reply. toDto reads it for billing stats and toEventDto reads
 * it for analytics.
 */
package app.purchase4

import com.google.gson.annotations.SerializedName

/**
 * A null response makes toDto return null, and toEventDto falls back to null text and zero
 * numbers.
 */
data class SuccessPurchaseResponse(
    @SerializedName("response")
    val response: Data?,
) {
    data class Data(
        @SerializedName("contents")
        val contentInfoList: List<PurchaseRequestResponse.ContentInfo>?,
        @SerializedName("content_version")
        val contentVersion: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("mapping_source")
        val mappingSource: String?,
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
