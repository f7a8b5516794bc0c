/*
 * Shows a network error in a dialog marked non-cancelable, so the user leaves it through OK or
 * Retry, and each choice marks the error handled first.
 */
package app.exceptiondialog

import android.app.Activity
import app.tellenia.MessageDialog
import app.retry.RetryClickListener
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.wplay.R

class RetryableExceptionDialogHandler(
    exception: NetworkException,
    overrideDialogTitleResId: Int = 0,
    overrideDialogContentResId: Int = 0
) : ResourceExceptionHandler(exception, overrideDialogTitleResId, overrideDialogContentResId) {

    override fun handleExceptionOnDialog(
        activity: Activity,
        onExceptionHandled: () -> Unit,
        onErrorDialogCancelActionCallback: (() -> Unit)?,
        retryCallback: RetryClickListener?
    ) {
        // A content resource id of 0, the constructor default, means no override, so the
        // exception's own errorMessage is shown.
        val message: String = if (contentResId != 0) {
            activity.resources.getString(contentResId)
        } else {
            exception.errorMessage
        }

        MessageDialog.Builder(activity)
            .title(resolveTitle(activity))
            .content(message)
            .positiveText(R.string.ok)
            .onPositive { _, _ ->
                onExceptionHandled()
                // OK exits through the cancel callback, while Retry runs retryCallback instead.
                onErrorDialogCancelActionCallback?.invoke()
            }
            .negativeText(R.string.retry)
            .onNegative { _, _ ->
                onExceptionHandled()
                retryCallback?.onClickRetry()
            }
            .cancelable(false)
            .show()
    }
}
