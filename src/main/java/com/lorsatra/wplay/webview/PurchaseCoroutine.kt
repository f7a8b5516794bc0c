/*
 * Runs a new subscription purchase through the fragment's launcher. When the result succeeded and
 * holds true, it records a sign-up success event and acknowledges the product through the view
 * model. Any exception goes to the fragment's error handler, and the scope is cancelled last.
 */
package com.lorsatra.wplay.webview

import app.analytics.TrackingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class PurchaseCoroutine(
    private val fragment: BaseWebviewFragment,
    private val state: WebviewDialogState.ShowProductTicket,
    private val scope: CoroutineScope,
) {

    suspend fun execute() {
        val response = fragment.subscriptionLauncher.start(
            activity = fragment.requireActivity(),
            productId = state.productId,
        )
        if (response.isSuccess && response.getOrNull() == true) {
            fragment.viewModel.sendStatsEvent(TrackingEvent.VIEW_PURCHASE_SUCCESS_SIGN_UP)
            fragment.viewModel.acknowledgePurchase(state.productId)
        }

        response.exceptionOrNull().let {
            if (it is Exception) {
                fragment.handlePurchaseError(it)
            }
        }

        scope.cancel()
    }
}
