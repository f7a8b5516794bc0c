/*
 * Pairs a billing result with a list of purchases.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

data class PurchaseState(
    val result: BillingResult,
    val purchases: List<Purchase>,
)
