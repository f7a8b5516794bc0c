/*
 * Sends users either to the purchase screen or to a sign-in prompt for actions that need a
 * session. onClickStart hands its arguments straight to the billing helper. showActionPopup builds
 * a dialog with a close button and a sign-in button. Sign-in runs the login dialog in the host
 * activity's coroutine scope. A local flag, shared by the sign-in and dismiss handlers, lets the
 * dismiss callback know whether sign-in was chosen.
 */
package com.lorsatra.wplay.helpers

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.config.NavigationState
import app.login3.LoginNavigatorEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import app.tellenia.MessageDialog
import billing4.BillingDialogHelper
import com.lorsatra.domain.action.PendingAction

object ActionPopupHelper {

    @JvmStatic
    @JvmOverloads
    fun onClickStart(
        context: Context,
        referer: String,
        pendingAction: PendingAction? = null,
        preventAutoPlay: Boolean = false,
    ) {
        // Only the context, referer and pending action are passed on to the purchase screen.
        BillingDialogHelper.showPurchaseFragment(
            context = context,
            referer = referer,
            pendingAction = pendingAction,
        )
    }

    @JvmStatic
    @JvmOverloads
    fun showActionPopup(
        context: Context,
        actionType: NoSessionAction,
        pendingAction: PendingAction?,
        onPositive: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null,
        onDismiss: ((isPerformingAction: Boolean) -> Unit)? = null,
    ) {
        // Captured by both the sign-in and dismiss handlers. It turns true as soon as sign-in is
        // pressed, before the login result is known.
        var isPerformingAction = false
        val dialogBuilder = MessageDialog.Builder(context).title(actionType.title)
            .negativeText(com.lorsatra.wplay.R.string.close)
            .onNegative { _, _ ->
                onNegative?.invoke()
            }
            .onDismissListener {
                onDismiss?.invoke(isPerformingAction)
            }
            .positiveText(com.lorsatra.wplay.R.string.sign_in)
            .onPositive { _, _ ->
                isPerformingAction = true
                // Sign-in opens the login dialog of LoginNavigator, as NoSessionExceptionHandler
                // does; onPositive runs only after login succeeds, not when the sign-in button is
                // pressed. A context that is not a FragmentActivity cannot host the dialog.
                (context as? FragmentActivity)?.let { host ->
                    host.lifecycleScope.launch {
                        // The login navigator comes from the application's Hilt entry point. The
                        // coroutine is tied to the activity's lifecycle, so if the activity is
                        // destroyed during login, the coroutine is cancelled and onPositive never
                        // runs.
                        val result = EntryPointAccessors.fromApplication(host, LoginNavigatorEntryPoint::class.java)
                            .getSessionNavigator().showLoginDialog(host, NavigationState.lastReferrer)
                        if (result.isSuccess) onPositive?.invoke()
                    }
                }
            }
            .cancelable(true)
            .canceledOnTouchOutside(true)
        // A content id of 0 means there is no body text, so the dialog shows only the title and
        // the buttons.
        if (actionType.content != 0) {
            dialogBuilder.content(actionType.content)
        }
        dialogBuilder.build().show()
    }
}
