/*
 * Shows a single-button, non-cancelable message dialog for a NetworkException, letting the
 * constructor swap in string resources for the title and the body. A resource ID of 0, the
 * default, means the exception's own text is used instead.
 */
package app.exceptiondialog

import android.app.Activity
import androidx.annotation.StringRes

import app.tellenia.MessageDialog
import app.resources11.ResourceStrings
import app.retry.RetryClickListener
import com.lorsatra.domain.share.entity.NetworkException

class OverridableExceptionHandler(
    exception: NetworkException,
    @StringRes overrideDialogTitleResId: Int = 0,
    @StringRes overrideDialogContentResId: Int = 0,
) : ResourceExceptionHandler(exception, overrideDialogTitleResId, overrideDialogContentResId) {
    override fun handleExceptionOnDialog(
        activity: Activity,
        onExceptionHandled: () -> Unit,
        onErrorDialogCancelActionCallback: (() -> Unit)?,
        retryCallback: RetryClickListener?,
    ) {
        // resolveTitle uses titleResId when non-zero, else the exception's title, else the generic
        // oops string when that title is empty.
        MessageDialog.Builder(activity)
            .title(resolveTitle(activity))
            .content(
                if (contentResId == 0) {
                    // Unlike the title, an empty errorMessage is shown as is, with no fallback
                    // string.
                    exception.errorMessage
                } else {
                    activity.resources.getString(contentResId)
                }
            )
            .positiveText(ResourceStrings.ok)
            .onPositive(
                DismissDialogClickListener(
                    onExceptionHandled,
                    onErrorDialogCancelActionCallback,
                )
            )
            .cancelable(false)
            .show()
    }
}
