package app.apierror

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import app.tellenia.MessageDialog
import com.lorsatra.wplay.R
import error.handling2.ErrorDataFields

/**
 * Shows the error as a sign-in dialog, with a button that opens AuthActivity and a button that
 * only closes.
 */
class ErrorDialogAction(
    dataFields: ErrorDataFields,
    @StringRes val overrideDialogTitleResId: Int = 0,
    @StringRes val overrideDialogContentResId: Int = 0,
) : GeneralErrorHandler(dataFields) {
    override fun handleErrorOnActivityProvided(activity: ComponentActivity) {
        val dialogBuilder = MessageDialog.Builder(activity)
        // A resource id of 0 means "no override", so any nonzero override takes precedence over
        // the title and message from the error data.
        if (overrideDialogTitleResId != 0) {
            dialogBuilder.title(overrideDialogTitleResId)
        } else if (errorTitle.isNotEmpty()) {
            dialogBuilder.title(errorTitle)
        } else {
            // With no override and an empty error title, a generic title is used so the dialog
            // never lacks a heading.
            dialogBuilder.title(R.string.can_not_access)
        }
        if (overrideDialogContentResId != 0) {
            dialogBuilder.content(overrideDialogContentResId)
        } else {
            dialogBuilder.content(errorMessage)
        }
        dialogBuilder.positiveText(R.string.dialog_sign_in)
            .onPositive() { dialog, _ ->
                val intent = Intent(ContextStore.requireContext(), AuthActivity::class.java)
                activity.launchActivity(intent)
                dialog.dismiss()
            }
            .negativeText(R.string.close)
            .onNegative() { dialog, _ ->
                dialog.dismiss()
            }
            .cancelable(false)
            .showOnMainThread(activity)
    }
}
