package invoice.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Fields map to snake_case wire names, and giftCardMessage may be null.
 */
data class IssueInvoicesRequest(

    @c_2("sales")
    val sales: List<Sale>,

    @c_2("invoice_coupon_codes")
    val invoiceCouponCodes: List<String>,

    @c_2("gift_card_message")
    val giftCardMessage: String?,

) {
    /**
     * Each sale has its own coupon codes, separate from the invoice-level codes.
     */
    data class Sale(

        @c_2("code")
        val code: String,

        @c_2("coupon_codes")
        val couponCodes: List<String>,
    )

}
