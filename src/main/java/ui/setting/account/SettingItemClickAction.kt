/*
 * Binds a listener and one setting item into a no-argument function; invoking it calls
 * onClickSettingItem with that item and returns the result, whatever kind is.
 */
package ui.setting.account

import app.settings.SettingItemClickListener
import app.settings.SettingsMenuItem

class SettingItemClickAction(
    private val actionListener: SettingItemClickListener,
    private val settingItemType: SettingsMenuItem,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? =
        when(kind) {
            0 -> actionListener.onClickSettingItem(settingItemType)
            else -> actionListener.onClickSettingItem(settingItemType)
        }
}
