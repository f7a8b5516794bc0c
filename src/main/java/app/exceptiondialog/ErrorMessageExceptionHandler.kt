/*
 * Reports a NetworkException by showing a dialog whose body is the server's error message, with
 * one OK button and cancelable set to false. Pressing OK goes to ErrorDialogListener, which
 * receives both callbacks, this handler and the activity; what happens to them is decided there.
 */
package app.exceptiondialog

import exception.ExceptionDialogHandler
import android.app.Activity

import app.tellenia.MessageDialog
import app.resources11.ResourceStrings
import app.retry.RetryClickListener
import com.lorsatra.domain.share.entity.NetworkException
import login.ErrorDialogListener

class ErrorMessageExceptionHandler(exception: NetworkException) : ExceptionDialogHandler(exception) {
    override fun handleExceptionOnDialog(
        activity: Activity,
        onExceptionHandled: () -> Unit,
        onErrorDialogCancelActionCallback: (() -> Unit)?,
        retryCallback: RetryClickListener?,
    ) {
        val dialog = MessageDialog.Builder(activity)
            .content(exception.errorMessage)
            .positiveText(ResourceStrings.ok)
            .onPositive(
                ErrorDialogListener(
                    onExceptionHandled,
                    onErrorDialogCancelActionCallback,
                    this,
                    activity,
                    6
                )
            )
            .cancelable(false)
        dialog.show()
    }
}
