/*
 * Launches billing for the new product against the previous purchase token, acknowledges the plan
 * change through the view model only on success, passes any exception to the fragment's error
 * handler, and finally cancels the scope it was given.
 */
package com.lorsatra.wplay.webview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class ChangePurchaseCoroutine(
    private val fragment: BaseWebviewFragment,
    private val state: WebviewDialogState.PurchaseConfirm,
    private val scope: CoroutineScope,
) {

    suspend fun execute() {
        val response = fragment.subscriptionLauncher.start(
            activity = fragment.requireActivity(),
            productId = state.productId,
            oldToken = state.prevPurchase.purchaseToken,
        )
        // Acknowledges only when the result succeeded and holds true; a success holding false
        // skips acknowledgement without reporting an error.
        if (response.isSuccess && response.getOrNull() == true) {
            fragment.viewModel.acknowledgeChangePurchase(
                state.prevPurchase,
                state.toPlan,
                state.productId,
                state.title,
                state.description,
                state.pendingAction,
            )
        }

        response.exceptionOrNull().let {
            if (it is Exception) {
                fragment.handlePurchaseError(it)
            }
        }
        scope.cancel()
    }
}
