/*
 * Purchase record holding its products, token, integer state and auto-renewal flag.
 */
package billing3

data class BillingPurchase(
    val products: List<String>,
    val purchaseToken: String,
    val purchaseState: Int,
    val isAutoRenewing: Boolean
)
