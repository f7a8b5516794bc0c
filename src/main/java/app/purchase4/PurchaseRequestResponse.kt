/*
 * Gson shape of the purchase request reply: an optional response object whose snake_case keys map
 * onto nullable fields, plus nested sale and content entries. Each field is nullable, so an absent
 * key parses as null, and PurchaseMapper supplies the defaults.
 */
package app.purchase4

import com.google.gson.annotations.SerializedName

data class PurchaseRequestResponse(
    @SerializedName("response") val response: Data?,
) {
    data class Data(
        @SerializedName("invoice_coupon_codes") val invoiceCouponCodes: List<String>?,
        @SerializedName("bullet_code") val bulletCode: String?,
        @SerializedName("store_code") val storeCode: List<String>?,
        @SerializedName("sales") val salesInfoList: List<SalesInfo>?,
        @SerializedName("contents") val contentInfoList: List<ContentInfo>?,
        @SerializedName("content_version") val contentVersion: String?,
        @SerializedName("code") val code: String?,
        @SerializedName("gift_card_message") val giftCardMessage: String?,
        @SerializedName("product_name") val productName: String?,
        @SerializedName("product_category") val productCategory: String?,
    )

    /**
     * One sale entry: its sale code and the coupon codes tied to it.
     */
    data class SalesInfo(
        @SerializedName("sale_code") val saleCode: String?,
        @SerializedName("coupon_codes") val couponCodes: List<String>?,
    )

    /**
     * One content entry, given by its code and type.
     */
    data class ContentInfo(
        @SerializedName("content_code") val contentCode: String?,
        @SerializedName("content_type") val contentType: String?,
    )
}
