/*
 * Shows a force-update dialog after sending a FORCE_UPDATE event and locking the screen
 * orientation. Title and message come from the error fields or fall back to the force-update
 * strings. Update goes to CallbackDispatcher kind 5, and the dialog itself is non-cancelable.
 */
package app.apierror

import androidx.activity.ComponentActivity
import app.analytics.TrackingEvent
import app.callbacks.DialogActionCallback
import app.tellenia.MessageDialog
import app.passcode.ui.ViewUtil2
import query.CallbackDispatcher
import app.tracking.Analytics
import com.lorsatra.wplay.R
import error.handling2.ErrorDataFields

class ForceUpdateErrorHandler(apiErrorHandlerDataFields: ErrorDataFields) : ApiErrorHandler(apiErrorHandlerDataFields) {

    /**
     * True only when a response exists and its detail flag is true; a null detail or a false flag
     * gives false.
     */
    val cancelable = errorResponse != null && errorResponse.detail?.cancelable == true

    override fun handleErrorOnActivityProvided(activity: ComponentActivity) {
        Analytics.sendEvent(TrackingEvent.FORCE_UPDATE)
        ViewUtil2.lockScreenOrientation(activity)

        val builder = MessageDialog.Builder(activity).apply {
            // An empty server title or message is replaced by the built-in force-update text.
            if (errorTitle.isEmpty()) {
                title(R.string.force_update_error_title)
            } else {
                title(errorTitle)
            }

            if (errorMessage.isEmpty()) {
                content(R.string.force_update_error_message)
            } else {
                content(errorMessage)
            }

            // Only a cancelable update gets a Cancel button, handled by DialogActionCallback kind
            // 4; otherwise Update is the only button.
            if (cancelable) {
                negativeText(R.string.cancel)
                onNegative(DialogActionCallback(this@ForceUpdateErrorHandler, 4))
            }
        }
            .positiveText(R.string.force_update_error_update_button)
            .onPositive(CallbackDispatcher(5, activity, this))
            .cancelable(false)

        builder.showOnMainThread(activity)
    }
}
