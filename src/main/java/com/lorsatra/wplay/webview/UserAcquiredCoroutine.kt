/*
 * Runs once a user is acquired: it sets the activity result to -4, then reads the session user. If
 * that user already has a ticket or an order, it shows a warning and finishes with the pending
 * action; otherwise it asks the view model to check promotions for the ticket type. With no
 * session user, only the result code is set.
 */
package com.lorsatra.wplay.webview

import android.content.Intent
import app.analytics.TrackingEvent
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import app.tellenia.MessageDialog

internal class UserAcquiredCoroutine(
    private val fragment: BaseWebviewFragment,
    private val ticketType: String,
    private val action: PendingAction?,
) {

    suspend fun execute() {
        // Setting the plain result first means the activity reports -4 even when no dialog is
        // shown; the warning branch replaces it with an intent carrying the pending action when
        // one exists.
        fragment.requireActivity().setResult(-4)

        UserSession.user?.let { user ->
            if (!user.hasNoCurrentTicket() || !user.hasNoCurrentOrder()) {
                action?.let {
                    fragment.requireActivity()
                        .setResult(-4, Intent().putExtra("pending_action", it))
                }

                MessageDialog.Builder(fragment.activity)
                    .bigIcon(R.drawable.ic_popup_warning)
                    .content(R.string.warn_already_have_ticket)
                    .positiveText(R.string.action_ok)
                    .onPositive { dialog, _ ->
                        dialog.dismiss()
                        fragment.finishWithPendingAction(action)
                    }
                    .cancelable(false)
                    .build()
                    .show()
                fragment.viewModel.sendStatsEvent(TrackingEvent.SHOW_ALREADY_HAVE_TICKET_POP_UP)
            } else {
                fragment.viewModel.webviewIntent.send(
                    WebviewIntent.CheckPromotion(
                        ticketType = ticketType,
                        referrer = fragment.referer,
                    )
                )
            }
        }
    }

    companion object {
        /**
         * The OK button of the "already have a ticket" dialog: closes it and finishes with the
         * pending action, as the dialog built in [execute] does.
         */
        fun onDialogButtonClick(
            fragment: BaseWebviewFragment,
            action: PendingAction?,
            dialog: MessageDialog,
            which: MessageDialog.ButtonType,
        ) {
            dialog.dismiss()
            fragment.finishWithPendingAction(action)
        }
    }
}
