package app.callback3;

/**
 * Callback that takes a String and a boolean.
 */
public interface StringBooleanCallback {
    /**
     * Receives a popup type together with whether that popup is enabled.
     */
    void invoke(String popupType, boolean enabled);
}
