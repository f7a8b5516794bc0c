/*
 * Callbacks for reporting that a passcode was set or entered.
 */
package app.callbacks5;

public interface PasscodeEventSender {
    void sendPasscodeSetEvent();
    void sendEnterEvent();
}
