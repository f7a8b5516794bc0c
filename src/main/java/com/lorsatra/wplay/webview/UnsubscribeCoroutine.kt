/*
 * Completes an unsubscribe: it dismisses the dialog, requests the pending state through the
 * JavaScript extension, records an UNSUBSCRIBE event, passes the user to
 * BillingDialogHelper.onUserUpdate, shows a toast and finishes with RESULT_OK.
 */
package com.lorsatra.wplay.webview

import android.app.Activity.RESULT_OK
import android.widget.Toast
import app.analytics.TrackingEvent
import billing4.BillingDialogHelper
import com.lorsatra.wplay.R
import app.tellenia.MessageDialog

internal class UnsubscribeCoroutine(
    private val messageDialog: MessageDialog,
    private val extension: BaseWebviewFragment.JavaScriptExtension,
    private val ticketType: String,
    private val fragment: BaseWebviewFragment,
) {

    suspend fun execute() {
        messageDialog.dismiss()

        val user = extension.requestPending()
        val params = mutableMapOf<String, String>()
        // An empty ticket type is left out, so the event then carries no ticket_type parameter.
        if (ticketType.isNotEmpty()) {
            params["ticket_type"] = ticketType
        }
        fragment.viewModel.sendStatsEvent(TrackingEvent.UNSUBSCRIBE.setParameter(params))
        BillingDialogHelper.onUserUpdate(fragment.requireContext(), user)

        Toast.makeText(fragment.context, R.string.message_unsubscribe_done, Toast.LENGTH_LONG).show()
        fragment.finishWithResult(RESULT_OK)
    }
}
