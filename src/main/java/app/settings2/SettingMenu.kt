/*
 * Top-level settings menu entries, each with a string resource id, an index 0 to 5 matching
 * declaration order, and a mutable focus flag starting false. The empty companion lets extension
 * functions target SettingMenu.Companion.
 */
package app.settings2

import app.compose.lambdas.Focusable
import app.resources11.ResourceStrings

enum class SettingMenu(
    override val id: Int,
    override val index: Int,
    override var isFocused: Boolean
) : Focusable {
    ACCOUNT_INFO(ResourceStrings.aos_tv_setting_menu_account_info, 0, false),
    PLAY_SETTING(ResourceStrings.aos_tv_setting_menu_play_setting, 1, false),
    FAQ(ResourceStrings.aos_tv_setting_menu_faq, 2, false),
    TERMS(ResourceStrings.aos_tv_setting_menu_terms, 3, false),
    LOGOUT(ResourceStrings.aos_tv_setting_menu_logout, 4, false),
    ADMIN(ResourceStrings.aos_tv_setting_menu_admin, 5, false);

    companion object
}
