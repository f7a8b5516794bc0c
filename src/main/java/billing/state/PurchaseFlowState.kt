/*
 * Models the results a purchase flow can report: a finished plan change or purchase, a purchase
 * still needed, or a subscription update still needed. Being sealed, it allows an exhaustive when
 * over these four cases.
 */
package billing.state

import billing3.BillingPurchase
import com.lorsatra.domain.action.PendingAction

sealed class PurchaseFlowState {
    data class ChangeComplete(
        val title: String,
        val description: String,
        val pendingAction: PendingAction?
    ) : PurchaseFlowState()

    data class PurchaseComplete(
        val type: PurchaseType
    ) : PurchaseFlowState() {
        enum class PurchaseType {
            PURCHASE,
            RESTORE
        }
    }

    data class RequirePurchase(
        val productId: String,
        val ticketType: String,
    ) : PurchaseFlowState()

    /**
     * Unlike RequirePurchase, this also carries the prior BillingPurchase and user code alongside
     * the target plan, display text and optional pending action.
     */
    data class RequireUpdateSubscription(
        val prevPurchase: BillingPurchase,
        val userCode: String,
        val productId: String,
        val toPlan: String,
        val title: String,
        val description: String,
        val pendingAction: PendingAction?
    ) : PurchaseFlowState()
}
