package admin.passcode

import app.playback3.Passcode
import kotlinx.coroutines.flow.Flow

/**
 * View side of the admin passcode dialog, driven by a stream of dialog states (null while no
 * dialog is open). The Kotlin form of the decompiled PasscodeInputView.java.
 */
interface PasscodeInputView {
    val passcodeDialogState: Flow<AdminPasscodeDialogState?>

    fun showInputPasscode(title: String, subtitle: String)

    fun onPasscodeChanged(passcode: Passcode)

    fun closeInputPasscode()
}
