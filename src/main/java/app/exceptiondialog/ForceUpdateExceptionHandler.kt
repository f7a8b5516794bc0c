/*
 * Presents a force-update prompt for a NetworkException: it logs an analytics event, locks the
 * screen orientation, then shows a non-cancelable dialog with an update button and, only when the
 * server marks the error cancelable, a cancel button. An empty server title or message falls back
 * to a local string.
 */
package app.exceptiondialog

import app.passcode.ui.ViewUtil2
import app.analytics.TrackingEvent
import app.tracking.Analytics
import exception.ExceptionDialogHandler
import android.app.Activity

import app.tellenia.MessageDialog
import app.resources11.ResourceStrings
import app.retry.RetryClickListener
import com.lorsatra.domain.share.entity.NetworkException
import login.ErrorDialogListener

class ForceUpdateExceptionHandler(exception: NetworkException) : ExceptionDialogHandler(exception) {

    /**
     * True only when commonError, its detail and the cancelable flag are all present and true; a
     * null anywhere along the chain leaves the dialog without a cancel button.
     */
    private val cancelable = exception.commonError?.detail?.cancelable == true

    override fun handleExceptionOnDialog(
        activity: Activity,
        onExceptionHandled: () -> Unit,
        onErrorDialogCancelActionCallback: (() -> Unit)?,
        retryCallback: RetryClickListener?,
    ) {
        Analytics.sendEvent(TrackingEvent.FORCE_UPDATE)
        ViewUtil2.lockScreenOrientation(activity)
        val dialog = MessageDialog.Builder(activity)
            .title(
                exception.errorTitle.ifEmpty {
                    activity.resources.getString(ResourceStrings.force_update_error_title)
                }
            )
            .content(
                exception.errorMessage.ifEmpty {
                    activity.resources.getString(ResourceStrings.new_version_alert_content)
                }
            ).apply {
                if (cancelable) {
                    // Cancel runs onExceptionHandled, then the cancel callback, then closes the
                    // dialog.
                    negativeText(ResourceStrings.cancel)
                        .onNegative(
                            DismissDialogClickListener(
                                onExceptionHandled,
                                onErrorDialogCancelActionCallback,
                            )
                        )
                }
            }
            .positiveText(ResourceStrings.button_update)
            .onPositive(
                ErrorDialogListener(
                    activity,
                    onExceptionHandled,
                    this,
                    onErrorDialogCancelActionCallback,
                    7
                )
            )
            .cancelable(false)
        dialog.show()
    }
}
