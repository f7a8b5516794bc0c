/*
 * Shows an OK dialog with a cancel listener for an API error. runOnMainThread is overridden empty,
 * so handleError skips the main-thread step, and the dialog appears only once
 * handleErrorOnActivityProvided gets an activity. Cancelling is routed to CancelDispatchListener
 * kind 1.
 */
package app.apierror

import androidx.activity.ComponentActivity
import app.tellenia.MessageDialog
import app.webview.CancelDispatchListener
import com.lorsatra.wplay.R
import error.handling2.ErrorDataFields
import app.search.history.MultiTypeDispatcher

class CancelableErrorHandler(dataFields: ErrorDataFields) : ApiErrorHandler(dataFields) {

    override fun runOnMainThread() {
        // do nothing. dialog show will be deferred
    }

    override fun handleErrorOnActivityProvided(activity: ComponentActivity) {
        val builder = MessageDialog.Builder(activity).apply {
            // An empty errorTitle falls back to the alert string.
            title(errorTitle.takeIf { it.isNotEmpty() } ?: activity.getString(R.string.alert))
            content(errorMessage)
            positiveText(R.string.ok)
            onPositive(MultiTypeDispatcher(18))
            onCancelListener(CancelDispatchListener(1, this@CancelableErrorHandler, activity))

            showOnMainThread(activity)
        }
    }
}
