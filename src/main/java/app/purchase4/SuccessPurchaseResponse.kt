package app.purchase4

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable, so a partial body still parses. toDto returns null only when response
 * itself is absent or mapping throws.
 */
data class SuccessPurchaseResponse(
    @JsonKey("response")
    val response: Data?,
) {
    /**
     * contentInfoList reuses the item type from PurchaseRequestResponse, so both responses share
     * one content shape.
     */
    data class Data(
        @JsonKey("contents")
        val contentInfoList: List<PurchaseRequestResponse.ContentInfo>?,
        @JsonKey("content_version")
        val contentVersion: String?,
        @JsonKey("code")
        val code: String?,
        @JsonKey("mapping_source")
        val mappingSource: String?,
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
