package com.lorsatra.wplay.helpers

import android.content.Context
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
        var isPerformingAction = false
        // isPerformingAction is captured by the dismiss listener, so onDismiss reports true when
        // the dialog closes because sign-in was chosen.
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
                // The source is set before the login screen starts so that screen can read it.
                RegionHelper.setSignInSource(AnalyticsParam.Source.COUNTRY_BLOCK)
                context.startActivity(
                    context.navigateTo(
                        webLogin()
                            .pendingAction(pendingAction)
                            .onLoginSuccess {
                                // onPositive runs only after login succeeds, not when the sign-in
                                // button is pressed.
                                onPositive?.invoke()
                            }
                            .build(),
                    ),
                )
            }
            .cancelable(true)
            .canceledOnTouchOutside(true)
        // A content of 0 means no body text, and only the title and buttons are shown.
        if (actionType.content != 0) {
            dialogBuilder.content(actionType.content)
        }
        dialogBuilder.build().show()
    }
}
