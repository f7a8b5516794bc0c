/*
 * Holds the dialog state in a MutableStateFlow and exposes it read-only. Null means closed, show
 * sets a fresh state and close resets it to null.
 */
package admin.passcode

import app.playback3.Passcode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update

class PasscodeProviderImpl : PasscodeInputView {

    private val mutableDialogState = MutableStateFlow<AdminPasscodeDialogState?>(null)

    /**
     * As a state flow underneath, it replays the latest value to new collectors.
     */
    override val passcodeDialogState: Flow<AdminPasscodeDialogState?> = mutableDialogState.asSharedFlow()

    override fun onPasscodeChanged(passcode: Passcode) {
        // When the dialog is closed, oldState is null and stays null, so input arriving before
        // showInputPasscode is dropped.
        mutableDialogState.update { oldState ->
            oldState?.copy(
                inputPasscode = passcode
            )
        }
    }

    override fun showInputPasscode(title: String, subtitle: String) {
        mutableDialogState.value = AdminPasscodeDialogState(
            title = title,
            subtitle = subtitle
        )
    }

    override fun closeInputPasscode() {
        mutableDialogState.value = null
    }
}
