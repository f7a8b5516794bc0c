/*
 * Shows a non-cancelable OK dialog whose title and content come from the error fields unless
 * resource ids override them. The OK click goes to DialogActionCallback kind 5.
 */
package app.apierror

import androidx.activity.ComponentActivity
import app.callbacks.DialogActionCallback
import app.tellenia.MessageDialog
import com.lorsatra.wplay.R
import error.handling2.ErrorDataFields

class TitledErrorHandler(
    dataFields: ErrorDataFields,
    private val overrideDialogTitleResId: Int = 0,
    private val overrideDialogContentResId: Int = 0
) : GeneralErrorHandler(dataFields) {

    override fun handleErrorOnActivityProvided(activity: ComponentActivity) {
        val builder = MessageDialog.Builder(activity)

        // An id of 0 means no override. Any non-zero id replaces only its own part, so a title
        // override alone still shows errorMessage.
        if (overrideDialogTitleResId != 0) {
            builder.title(overrideDialogTitleResId)
        } else {
            builder.title(errorTitle)
        }

        if (overrideDialogContentResId != 0) {
            builder.content(overrideDialogContentResId)
        } else {
            builder.content(errorMessage)
        }

        builder.positiveText(R.string.ok)
            .onPositive(DialogActionCallback(this, 5))
            .cancelable(false)

        builder.showOnMainThread(activity)
    }
}
