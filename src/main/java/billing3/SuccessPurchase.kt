/*
 * Result of a successful purchase, carrying only its billing stats info.
 */
package billing3

import com.lorsatra.domain.billing.entity.BillingStatsInfo

data class SuccessPurchase(
    val statsInfo: BillingStatsInfo
)
