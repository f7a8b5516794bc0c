/*
 * Shows a blocking error dialog that lets the user sign in again or close it. The title comes from
 * the override resource if one is set, otherwise from the error's own title, otherwise from a
 * fallback string. The content comes from the override resource or the error message. The sign-in
 * button starts the login dialog on the host's lifecycle scope and then dismisses this dialog.
 */
package app.apierror

import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.config.NavigationState
import app.login3.LoginNavigatorEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import app.tellenia.MessageDialog
import com.lorsatra.wplay.R
import error.handling2.ErrorDataFields

/**
 * Both override ids default to 0, which the handler reads as "not set" and falls back to the error
 * data.
 */
class ErrorDialogAction(
    dataFields: ErrorDataFields,
    @StringRes val overrideDialogTitleResId: Int = 0,
    @StringRes val overrideDialogContentResId: Int = 0,
) : GeneralErrorHandler(dataFields) {
    override fun handleErrorOnActivityProvided(activity: ComponentActivity) {
        val dialogBuilder = MessageDialog.Builder(activity)
        // Title precedence, for example: with an override id of 0 and a blank errorTitle, the
        // generic can_not_access string is used.
        if (overrideDialogTitleResId != 0) {
            dialogBuilder.title(overrideDialogTitleResId)
        } else if (errorTitle.isNotEmpty()) {
            dialogBuilder.title(errorTitle)
        } else {
            dialogBuilder.title(R.string.can_not_access)
        }
        // There is no fallback string here: without an override, errorMessage is shown even if it
        // is empty.
        if (overrideDialogContentResId != 0) {
            dialogBuilder.content(overrideDialogContentResId)
        } else {
            dialogBuilder.content(errorMessage)
        }
        dialogBuilder.positiveText(R.string.dialog_sign_in)
            .onPositive() { dialog, _ ->
                // The sign-in button opens the login dialog, as NoSessionExceptionHandler does; a
                // host that is not a FragmentActivity only closes the dialog.
                (activity as? FragmentActivity)?.let { host ->
                    host.lifecycleScope.launch {
                        EntryPointAccessors.fromApplication(host, LoginNavigatorEntryPoint::class.java)
                            .getSessionNavigator().showLoginDialog(host, NavigationState.lastReferrer)
                    }
                }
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
