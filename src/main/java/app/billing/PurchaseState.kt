package app.billing

import com.android.billingclient.api.BillingResult as C_2
import com.android.billingclient.api.Purchase

/**
 * Pairs a billing result with the purchases it reported.
 */
data class PurchaseState(
    val result: C_2,
    val purchases: List<Purchase>,
)
