/*
 * A settings entry exposes its SettingsMenuItem type through a single getter.
 */
package app.settings;

public interface SettingItem {
    SettingsMenuItem getType();
}
