/*
 * Shows a login-cancel message. The OK button and a cancel, such as the back key, both run
 * handleOnLoginCancel; touching outside does not cancel.
 */
package app.ui.dialogs

import android.content.Context
import app.tellenia.MessageDialog
import com.lorsatra.wplay.R

object LoginCancelDialog {
    fun show(context: Context, message: String?, handleOnLoginCancel: () -> Unit) {
        MessageDialog.Builder(context)
            .content(message)
            .positiveText(R.string.dialog_ok)
            .onPositive { _, _ -> handleOnLoginCancel() }
            .canceledOnTouchOutside(false)
            .cancelable(true)
            .onCancelListener { handleOnLoginCancel() }
            .build().show()
    }
}
