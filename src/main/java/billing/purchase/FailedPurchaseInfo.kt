package billing.purchase

import app.billing4.PurchaseFailureStore
import party.purchase.PurchaseTokenRequest

/**
 * The failed purchase that PurchaseFailureStore keeps (product id, token and the chief user code
 * it was stored for), read back by PurchaseRepositoryImpl.restoreFailedPurchase to post it again.
 */
data class FailedPurchaseInfo(
    val productId: String,
    val token: String,
    val userCode: String?,
) {
    /** The token post for this purchase, as a first purchase (no previous product). */
    fun mapTokenObject(): PurchaseTokenRequest =
        PurchaseTokenRequest(
            currProductId = productId,
            currToken = token,
        )
}

/**
 * Null when no failed purchase is stored: the store's getters then return empty product id and token.
 */
fun PurchaseFailureStore.getFailedPurchaseInfo(): FailedPurchaseInfo? {
    val productId = failedProductId
    val token = failedToken
    if (productId.isNullOrEmpty() || token.isNullOrEmpty()) return null
    return FailedPurchaseInfo(productId, token, failedUserCode)
}
