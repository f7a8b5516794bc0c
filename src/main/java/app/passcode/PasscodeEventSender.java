package app.passcode;

/**
 * Callback pair for sending enter and reset-passcode events; neither takes arguments.
 */
public interface PasscodeEventSender {
    void sendEnterEvent();

    void sendResetPasscodeEvent();
}
