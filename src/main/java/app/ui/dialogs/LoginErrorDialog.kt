/*
 * Shows a login error dialog in which confirm runs handleOnLoginFail and a cancel runs
 * handleOnLoginCancel. The cancel button has no handler of its own, and touches outside are
 * ignored.
 */
package app.ui.dialogs

import android.content.Context
import app.tellenia.MessageDialog
import com.lorsatra.wplay.R

object LoginErrorDialog {
    fun show(context: Context, message: String?, handleOnLoginFail: () -> Unit, handleOnLoginCancel: () -> Unit) {
        MessageDialog.Builder(context)
            .content(message)
            .title(R.string.dialog_title_info)
            .positiveText(R.string.dialog_confirm)
            .negativeText(R.string.dialog_cancel)
            .onPositive { _, _ -> handleOnLoginFail() }
            .canceledOnTouchOutside(false)
            .cancelable(true)
            .onCancelListener { handleOnLoginCancel() }
            .build().show()
    }
}
