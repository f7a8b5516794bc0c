/*
 * Reacts to an error dialog being cancelled: it reports the error handled, runs the optional
 * cancel callback, then navigates back.
 */
package app.exceptiondialog

import activity.base.BaseActivity
import android.app.Activity
import android.content.DialogInterface
import app.browse2.BaseTvActivity

class ExceptionDialogCancelListener(
    private val activity: Activity,
    private val onExceptionHandled: () -> Unit,
    private val onErrorDialogCancelActionCallback: (() -> Unit)?
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        onExceptionHandled()
        onErrorDialogCancelActionCallback?.invoke()

        // Only these two activity types are sent back; any other activity stays where it is.
        if (activity is BaseActivity) {
            activity.onBackPressed()
        } else if (activity is BaseTvActivity) {
            activity.onBackPressed()
        }
    }
}
