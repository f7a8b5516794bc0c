/*
 * Shows the admin passcode modal and links it to a PasscodeInputView. The stateful overload
 * collects the provider's dialog state and renders nothing while that state is null. It passes
 * each edit back to the provider, and once a passcode counts as valid it submits and closes. The
 * stateless overload only draws: a modal with the title, the subtitle and a numeric password
 * field. That field takes focus and opens the keyboard when the modal first appears.
 */
package admin.passcode

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.dialog.MaltModal
import app.passcode.ui.PasscodeInputField
import app.playback3.Passcode
import com.lorsatra.malt_android.component.modal.MaltModalData

@Composable
fun AdminPasscodeDialog(
    passcodeProvider: PasscodeInputView,
    onSubmit: (Passcode) -> Unit
) {

    // The initial value is null, so no modal is drawn until the flow emits. A null state means the
    // dialog is closed, and the early return removes it.
    val uiState = passcodeProvider.passcodeDialogState.collectAsState(null).value ?: return

    AdminPasscodeDialog(
        uiState = uiState,
        onInputChange = { passcode ->
            passcodeProvider.onPasscodeChanged(passcode)
            if (passcode.isValid) {
                // Submitting before closing hands the caller the passcode first. Closing then sets
                // the state to null, and the next recomposition returns early.
                onSubmit(passcode)
                passcodeProvider.closeInputPasscode()
            }
        },
        onClickClose = passcodeProvider::closeInputPasscode
    )
}

@Composable
fun AdminPasscodeDialog(
    uiState: AdminPasscodeDialogState,
    onInputChange: (Passcode) -> Unit,
    onClickClose: () -> Unit,
) {

    // remember keeps one FocusRequester across recompositions, so the modifier and the effect
    // refer to the same instance.
    val requester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    // The Unit key runs this once per entry into composition, not on every keystroke. If there is
    // no keyboard controller, only focus is requested.
    LaunchedEffect(Unit) {
        requester.requestFocus()
        keyboard?.show()
    }

    // The field's shown value comes back from the state. Typed text appears only after
    // onInputChange updates the provider and the new state is collected.
    MaltModal(
        modalData = MaltModalData(
            title = uiState.title,
            content = uiState.subtitle,
        ),
        content = {
            Spacer(modifier = Modifier.height(10.dp))
            PasscodeInputField(
                modifier = Modifier.focusRequester(requester),
                enabled = uiState.isWrongPasscode,
                value = uiState.inputPasscode.value,
                keyboardType = KeyboardType.NumberPassword,
                onValueChange = { onInputChange(Passcode(it)) },
            )
        },
        onDismissRequest = onClickClose
    )
}
