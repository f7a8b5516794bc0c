/*
 * Callback contract for an object that can send one enter event.
 */
package app.checkpassword;

public interface EnterEventSender {
    void sendEnterEvent();
}
