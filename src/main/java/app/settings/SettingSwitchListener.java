/*
 * Callback that receives a settings menu item and its new switch state.
 */
package app.settings;

public interface SettingSwitchListener {
    void onSwitchSettingItem(SettingsMenuItem type, boolean checked);
}
