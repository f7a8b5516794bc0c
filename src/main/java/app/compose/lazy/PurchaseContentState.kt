package app.compose.lazy

import app.cash.model2.CashProduct
import com.lorsatra.domain.theater.entity.PurchaseType
import com.lorsatra.tv.theater.cash.CouponOption
import com.lorsatra.tv.theater.cash.PaymentInfo

/**
 * What the TV purchase screen shows: amounts as display strings; [chargeFormatted] is null when no
 * charge is needed. [couponSelectState] holds the coupon choice for this state's coupons.
 */
data class PurchaseContentState(
    val title: String,
    val purchaseType: PurchaseType,
    val description: String,
    val couponItems: List<CouponOption>,
    val priceInfo: List<PaymentInfo>,
    val balanceFormatted: String,
    val chargeFormatted: String?,
    val isChargeRequired: Boolean,
    val totalPriceInfo: String,
    val recommendedCashProduct: CashProduct?,
) {
    val couponSelectState: CouponSelectState = CouponSelectState(couponItems)
}
