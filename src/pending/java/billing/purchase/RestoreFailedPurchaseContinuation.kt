/*
 * Posts a stored failed purchase token again, as active, only when it belongs to the current chief
 * user; returns true once that post is made.
 */
package billing.purchase

import party.purchase.PurchaseTokenRequest

internal suspend fun PurchaseRepositoryImpl.tryRestoreFailedPurchase(): Boolean {
    // Only retry when the stored failed purchase belongs to the current chief user.
    val chiefUserCode = groupMemberLocalDataSource.chiefUserCode.takeIf { it.isNotEmpty() }
    // An empty chief user code counts as no user, so nothing is retried.
    if (chiefUserCode == null || billingLocalDataSource.getFailedUserCode() != chiefUserCode) {
        return false
    }
    // Read into locals before removeFailedPurchaseInfo clears the stored failure below.
    val lastFailedProductId = billingLocalDataSource.getFailedProductId()
    val lastFailedToken = billingLocalDataSource.getFailedToken()

    removeFailedPurchaseInfo()

    val request = PurchaseTokenRequest(
        token = lastFailedToken,
        productId = lastFailedProductId,
        isActive = true,
    )
    postPurchaseToken(request, true)
    return true
}
