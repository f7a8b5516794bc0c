/*
 * Shows an untitled, non-cancelable dialog with the error message. Its OK click goes to
 * CallbackDispatcher kind 4, which holds this handler and the activity. The dialog is shown
 * through the base class's main-thread coroutine.
 */
package app.apierror

import androidx.activity.ComponentActivity
import app.tellenia.MessageDialog
import query.CallbackDispatcher
import com.lorsatra.wplay.R
import error.handling2.ErrorDataFields

class DialogErrorHandler(dataFields: ErrorDataFields) : ApiErrorHandler(dataFields) {

    override fun handleErrorOnActivityProvided(activity: ComponentActivity) {
        val builder = MessageDialog.Builder(activity)
            .content(errorMessage)
            .positiveText(R.string.ok)
            .onPositive(CallbackDispatcher(4, this, activity))
            .cancelable(false)

        builder.showOnMainThread(activity)
    }
}
