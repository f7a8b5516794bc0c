/*
 * Declares the profile add, edit and delete events and the legacy image-change event.
 */
package app.profileedit.di;

public interface ProfileEditEventSender {
    void sendProfileDeleteEvent();

    void sendLegacyProfileChangeImageEvent(final boolean isLegacy);

    void sendProfileAddEvent();

    void sendProfileEditEvent();
}
