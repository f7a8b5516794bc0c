package app.purchase3

import billing.state.PurchaseFlowState
import billing3.BillingPurchase
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.User
import party.purchase.PurchaseTokenRequest

interface PurchaseService {
    suspend fun tryStartIab(productId: String): PurchaseFlowState

    suspend fun tryRestoreIab(): PurchaseFlowState.PurchaseComplete

    suspend fun restoreFailedPurchase(): Boolean

    /**
     * Changes from the previous product and token to a new product; pendingAction is optional and
     * defaults to null.
     */
    suspend fun changeIab(
        prevProductId: String,
        prevToken: String,
        currProductId: String,
        pendingAction: PendingAction? = null,
    ): PurchaseFlowState

    /**
     * The purchase may be null; both the old and new product ids and tokens are passed.
     */
    suspend fun acknowledgeChangePurchase(
        purchase: BillingPurchase?,
        prevProductId: String,
        prevToken: String,
        currProductId: String,
        currToken: String,
        pendingAction: PendingAction? = null,
    ): PurchaseFlowState.ChangeComplete

    suspend fun acknowledgePurchase(token: String): PurchaseFlowState.PurchaseComplete

    suspend fun getPurchase(token: String): BillingPurchase?
    suspend fun hasPurchaseHistory(): Boolean

    /**
     * isEconomyPremium defaults to false when not given.
     */
    suspend fun registerPurchase(
        request: PurchaseTokenRequest,
        isEconomyPremium: Boolean = false,
    ): User
}
