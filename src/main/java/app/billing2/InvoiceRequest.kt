/*
 * Describes an invoice as sales that each carry their own coupon codes, plus invoice-wide coupons
 * and an optional gift message.
 */
package app.billing2

import com.lorsatra.domain.cash.entity.CouponCode
import com.lorsatra.domain.cash.entity.SalesCode

data class InvoiceRequest(
    val sales: List<Sale>,
    val invoiceCouponCodes: List<CouponCode> = emptyList(),
    val giftMessage: String? = null,
) {
    data class Sale(val code: SalesCode, val couponCodes: List<CouponCode> = emptyList())
}
