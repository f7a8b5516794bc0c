/*
 * Holds, unchanged after creation, the values a purchase content screen displays: title,
 * description, coupons, price lines and totals.
 */
package app.compose.lazy

import app.cash.model2.CashProduct
import com.lorsatra.domain.theater.entity.PurchaseType
import com.lorsatra.tv.theater.cash.CouponOption
import com.lorsatra.tv.theater.cash.PaymentInfo

/**
 * needCash and recommendedCashProduct may be null, and isNeedMoreCash is stored on its own rather
 * than derived.
 */
data class PurchaseContentScreenState(
    val title: String,
    val purchaseType: PurchaseType,
    val description: String,
    val couponItems: List<CouponOption>,
    val priceInfo: List<PaymentInfo>,
    val paymentPrice: String,
    val needCash: String?,
    val isNeedMoreCash: Boolean,
    val totalPriceInfo: String,
    val recommendedCashProduct: CashProduct?,
)
