/*
 * Shows a network error in a single-button dialog, where both OK and cancel mark the error handled
 * and then navigate back. The title falls back to a generic string resource when the exception's
 * errorTitle is empty, and ExceptionDialogCancelListener handles the cancel path.
 */
package app.exceptiondialog

import activity.base.BaseActivity
import android.app.Activity
import app.browse2.BaseTvActivity
import app.tellenia.MessageDialog
import app.retry.RetryClickListener
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.wplay.R
import exception.ExceptionDialogHandler

class NetworkExceptionDialogHandler(exception: NetworkException) : ExceptionDialogHandler(exception) {
    override fun handleExceptionOnDialog(
        activity: Activity,
        onExceptionHandled: () -> Unit,
        onErrorDialogCancelActionCallback: (() -> Unit)?,
        retryCallback: RetryClickListener?
    ) {
        MessageDialog.Builder(activity)
            .title(exception.errorTitle.ifEmpty { activity.getString(R.string.failed_handling_request) })
            .content(exception.errorMessage)
            .positiveText(R.string.ok)
            .onPositive { _, _ ->
                onExceptionHandled()
                // Unlike the cancel path, OK does not run onErrorDialogCancelActionCallback, and
                // only BaseActivity and BaseTvActivity are sent back.
                if (activity is BaseActivity) {
                    activity.onBackPressed()
                } else if (activity is BaseTvActivity) {
                    activity.onBackPressed()
                }
            }
            .onCancelListener(
                ExceptionDialogCancelListener(
                    activity,
                    onExceptionHandled,
                    onErrorDialogCancelActionCallback
                )
            )
            .show()
    }
}
