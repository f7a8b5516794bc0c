/*
 * Pairs a coupon code and track with an optional expiry and its Promotion.
 */
package app.cash.model2

import com.lorsatra.domain.cash.entity.CouponCode
import java.util.Date

data class Coupon(
    val code: CouponCode,
    val track: String,
    val expiredAt: Date?,
    val promotion: Promotion,
)
