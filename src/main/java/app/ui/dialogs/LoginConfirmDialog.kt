/*
 * Shows a login confirmation dialog in which the positive button runs handleOnPositive.
 * handleOnCancel is wired only to the cancel listener, because the negative button's handler is
 * empty and touching outside does not cancel.
 */
package app.ui.dialogs

import android.content.Context
import app.tellenia.MessageDialog
import com.lorsatra.wplay.R

object LoginConfirmDialog {
    fun show(context: Context, message: String?, handleOnPositive: () -> Unit, handleOnCancel: () -> Unit) {
        MessageDialog.Builder(context)
            .content(message)
            .title(R.string.dialog_title_info)
            .positiveText(R.string.multi_mode_next)
            .negativeText(R.string.dialog_cancel)
            .onPositive { _, _ -> handleOnPositive() }
            .canceledOnTouchOutside(false)
            .cancelable(true)
            .onCancelListener { handleOnCancel() }
            .onNegative { _, _ -> }
            .build().show()
    }
}
