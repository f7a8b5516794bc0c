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
     * Changes the current subscription to the plan toPlan; title and description are shown when the
     * change completes. pendingAction is optional and defaults to null.
     */
    suspend fun changeIab(
        toPlan: String,
        title: String,
        description: String,
        pendingAction: PendingAction? = null,
    ): PurchaseFlowState

    /**
     * Acknowledges the change from prevPurchase to toProductId (plan ticketType) after the update flow.
     */
    suspend fun acknowledgeChangePurchase(
        prevPurchase: BillingPurchase,
        ticketType: String,
        toProductId: String,
        title: String,
        description: String,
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
