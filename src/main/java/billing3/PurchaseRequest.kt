/*
 * Input for a purchase: invoice coupon codes, a sales code, store codes, a sales info list,
 * billing stats, and a gift message that is null when omitted.
 */
package billing3

import app.cash.model2.StoreCode
import com.lorsatra.domain.billing.entity.BillingStatsInfo
import com.lorsatra.domain.billing.entity.SalesInfo
import com.lorsatra.domain.cash.entity.CouponCode
import com.lorsatra.domain.cash.entity.SalesCode

data class PurchaseRequest(
    val invoiceCouponCodes: List<CouponCode>,
    val bulletCode: SalesCode,
    val storeCodes: List<StoreCode>,
    val salesInfoList: List<SalesInfo>,
    val statsInfo: BillingStatsInfo,
    val giftMessage: String? = null
)
