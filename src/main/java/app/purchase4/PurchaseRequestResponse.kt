package app.purchase4

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable; a missing "response" object makes toDto return null.
 */
data class PurchaseRequestResponse(
    @c_2("response") val response: Data?,
) {
    data class Data(
        @c_2("invoice_coupon_codes") val invoiceCouponCodes: List<String>?,
        @c_2("bullet_code") val bulletCode: String?,
        @c_2("store_code") val storeCode: List<String>?,
        @c_2("sales") val salesInfoList: List<SalesInfo>?,
        @c_2("contents") val contentInfoList: List<ContentInfo>?,
        @c_2("content_version") val contentVersion: String?,
        @c_2("code") val code: String?,
        @c_2("gift_card_message") val giftCardMessage: String?,
        @c_2("product_name") val productName: String?,
        @c_2("product_category") val productCategory: String?,
    )

    /**
     * Each sale code carries its own list of coupon codes.
     */
    data class SalesInfo(
        @c_2("sale_code") val saleCode: String?,
        @c_2("coupon_codes") val couponCodes: List<String>?,
    )

    data class ContentInfo(
        @c_2("content_code") val contentCode: String?,
        @c_2("content_type") val contentType: String?,
    )
}
