/*
 * Handles the purchase button of the immediate-payment warning: it sends a StartIab intent with
 * the ticket type and the fragment's referer, records a click event with button "purchase", then
 * dismisses the dialog.
 */
package com.lorsatra.wplay.webview

import app.analytics.TrackingEvent
import app.tellenia.MessageDialog

internal class ImmediatePaymentCoroutine(
    private val fragment: BaseWebviewFragment,
    private val ticketType: String,
    private val messageDialog: MessageDialog,
) {

    suspend fun execute() {
        fragment.viewModel.webviewIntent.send(
            WebviewIntent.StartIab(
                ticketType = ticketType,
                referrer = fragment.referer,
            )
        )
        fragment.viewModel.sendStatsEvent(
            TrackingEvent.CLICK_BUTTON_IMMEDIATE_PAYMENT_WARN_POP_UP
                .setParameter(mapOf("button" to "purchase"))
        )
        messageDialog.dismiss()
    }
}
