/*
 * Runs the billing flow for a plan that needs a new purchase. When the launcher reports true it
 * acknowledges the purchase and shows the loading dialog, shows any exception, and finally cancels
 * the given scope.
 */
package app.tv.injection

import billing.state.PurchaseFlowState
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun PurchaseSubscriptionCoroutine(
    fragment: TvPurchasePlansFragment,
    purchase: PurchaseFlowState,
    scope: CoroutineScope
) {
    // Precondition: purchase must be RequirePurchase, else the cast throws.
    val result = fragment.subscriptionLauncher.start(fragment.requireActivity(), (purchase as PurchaseFlowState.RequirePurchase).productId)
    if (result.isSuccess && result.getOrThrow()) {
        fragment.viewModel.acknowledgePurchase(purchase.productId)
        fragment.loadingDialog.show()
    }
    (result.exceptionOrNull() as? Exception)?.let { exception ->
        fragment.showError(exception)
    }
    scope.cancel()
}
