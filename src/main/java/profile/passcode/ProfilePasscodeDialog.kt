/*
 * Shows at most one dialog for the profile passcode check, picked by a fixed priority: reset
 * confirmation, then the email notice, then a saving spinner, then the error. The caller owns all
 * visibility flags and clears them through the dismiss callbacks.
 */
package profile.passcode

import com.lorsatra.wplay.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dialog.MaltDialog
import app.dialog.MaltLoadingDialog
import ui.error2.SimpleExceptionDialogModel

@Composable
internal fun CheckProfilePasscodeDialog(
    showResetPasscodeDialog: Boolean,
    showEmailDialog: Boolean,
    showLoading: Boolean,
    error: SimpleExceptionDialogModel?,
    email: String,
    resetPasscode: () -> Unit,
    onDismissResetPasscodeDialog: () -> Unit,
    onDismissEmailDialog: () -> Unit,
    onDismissErrorDialog: () -> Unit,
) {
    // Earlier branches win, so with showLoading true and a non-null error, only the loading dialog
    // appears and the error waits until every flag is false.
    if (showResetPasscodeDialog) {
        val title = stringResource(R.string.identity_profile_reset_passcode_title)
        // The email is inserted into the message string, so the user sees the address the reset
        // goes to.
        val message = stringResource(R.string.identity_profile_reset_passcode_message, email)
        val positiveButtonText = stringResource(R.string.identity_profile_reset_passcode_positive_button)
        val negativeButtonText = stringResource(R.string.cancel_text)
        // Confirming both triggers the reset and closes this dialog
        val onConfirmReset = remember(resetPasscode, onDismissResetPasscodeDialog) {
            {
                // The reset runs before the dismiss callback, and the remembered lambda is rebuilt
                // only when either callback changes.
                resetPasscode()
                onDismissResetPasscodeDialog()
            }
        }
        // Both the cancel button and a dismiss request close the dialog without resetting.
        MaltDialog(
            title = title,
            content = message,
            confirmText = positiveButtonText,
            dismissText = negativeButtonText,
            onConfirm = onConfirmReset,
            onDismissRequest = onDismissResetPasscodeDialog,
            onDismiss = onDismissResetPasscodeDialog,
        )
    } else if (showEmailDialog) {
        // This notice has a confirm button only, and both that button and a dismiss request call
        // onDismissEmailDialog.
        MaltDialog(
            title = stringResource(R.string.identity_profile_reset_passcode_email_title),
            content = stringResource(R.string.identity_profile_reset_passcode_email_message),
            confirmText = stringResource(R.string.identity_got_it),
            onConfirm = onDismissEmailDialog,
            onDismissRequest = onDismissEmailDialog,
        )
    } else if (showLoading) {
        // No dismiss callback is passed, so this dialog stays until the caller clears showLoading.
        MaltLoadingDialog(
            content = stringResource(R.string.cnp_saving_text),
        )
    } else {
        // A null error draws nothing in this branch.
        error?.let {
            MaltDialog(
                title = it.errorTitle,
                content = it.errorMessage,
                confirmText = stringResource(R.string.identity_got_it),
                onConfirm = onDismissErrorDialog,
                onDismissRequest = onDismissErrorDialog,
            )
        }
    }
}
