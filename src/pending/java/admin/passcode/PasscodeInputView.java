/*
 * Contract for a passcode input view that exposes its dialog state as a Flow and shows or closes
 * the input.
 */
package admin.passcode;

import kotlinx.coroutines.flow.Flow;

public interface PasscodeInputView {
    Flow<AdminPasscodeDialogState> getPasscodeDialogState();

    void showInputPasscode(String buttonText, String body);

    void onPasscodeChanged_UsZRSeQ(String passcode);

    void closeInputPasscode();
}
