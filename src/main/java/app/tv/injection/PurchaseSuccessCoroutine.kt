/*
 * Starts a subscription change from a RequireUpdateSubscription state through the fragment's
 * launcher. It then either acknowledges the change in the view model and shows the loading dialog,
 * or reports the billing error. Finally it cancels the scope it was given.
 */
package app.tv.injection

import billing.state.PurchaseFlowState
import billing4.BillingErrorHandler
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * 구독 변경 결제를 시작하고 결과를 처리한 뒤 scope를 취소
 */
internal suspend fun purchaseSuccessCoroutine(
    fragment: TvPurchasePlansFragment,
    purchaseResult: PurchaseFlowState,
    scope: CoroutineScope
) {
    val launcher = fragment.subscriptionLauncher
    val activity = fragment.requireActivity()
    // Any other PurchaseFlowState throws ClassCastException here, so callers must pass only this
    // state.
    val requireUpdate = purchaseResult as PurchaseFlowState.RequireUpdateSubscription

    val result = launcher.start(
        activity,
        requireUpdate.productId,
        requireUpdate.prevPurchase.purchaseToken
    )
    // If the launcher reports the flow was not launched, nothing further happens, and only
    // Exception failures reach the error handler.
    result
        .onSuccess { isLaunched ->
            if (isLaunched) {
                val viewModel = fragment.viewModel
                viewModel.acknowledgeChangePurchase(
                    requireUpdate.prevPurchase,
                    requireUpdate.toPlan,
                    requireUpdate.productId,
                    requireUpdate.title,
                    requireUpdate.description,
                    fragment.pendingAction
                )
                fragment.loadingDialog.show()
            }
        }
        .onFailure { error ->
            if (error is Exception) {
                BillingErrorHandler(fragment.requireActivity()).handle(error)
            }
        }
    // This runs after either branch, so the caller's scope always ends once this call finishes.
    scope.cancel()
}
