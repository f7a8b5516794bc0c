/*
 * Gson request body listing sales, each a code with its own coupon codes, plus invoice-wide coupon
 * codes and a nullable gift card message.
 */
package invoice.request

import com.google.gson.annotations.SerializedName

data class IssueInvoicesRequest(

    @SerializedName("sales")
    val sales: List<Sale>,

    @SerializedName("invoice_coupon_codes")
    val invoiceCouponCodes: List<String>,

    @SerializedName("gift_card_message")
    val giftCardMessage: String?,

) {
    data class Sale(

        @SerializedName("code")
        val code: String,

        @SerializedName("coupon_codes")
        val couponCodes: List<String>,
    )

}
