/*
 * Groups three optional discounts, two ratio-based and one amount-based; any of them may be null.
 */
package app.cash.model2

import com.lorsatra.domain.cash.entity.AmountDiscount
import com.lorsatra.domain.cash.entity.RatioDiscount

data class DiscountWrapper(
    val discount: RatioDiscount?,
    val cashDiscount: AmountDiscount?,
    val couponDiscount: RatioDiscount?,
)
