/*
 * Fixed list of TV main-menu entries. Each entry pairs a view id, a title resource and an icon
 * resource with a navigation route string.
 */
package app.tv.main

import com.lorsatra.wplay.R

/**
 * deeplinkNavigate compares route with a deep link's authority. navigateToMenu and popToHome use
 * the constant's name instead, for example "HOME" rather than "home".
 */
enum class MainMenu(val id: Int, val titleResId: Int, val iconResId: Int, val route: String) {
    SEARCH(R.id.search, R.string.search, R.drawable.ic_search, "search"),
    HOME(R.id.tv_menu_home, R.string.home, R.drawable.ic_home_white, "home"),
    EXPLORE(R.id.tv_menu_explore, R.string.explore, R.drawable.ic_explore, "explore"),
    LIBRARY(R.id.tv_menu_library, R.string.library, R.drawable.ic_library, "library"),
    SETTING(R.id.tv_menu_setting, R.string.setting, R.drawable.ic_setting_white, "setting"),
    UPGRADE(R.id.tv_menu_upgrade, R.string.upgrade, R.drawable.ic_upgrade, "upgrade"),
    /**
     * Uses the same title and icon as UPGRADE. Only the id and the route "mobileUpgrade" tell the
     * two apart.
     */
    MOBILE_UPGRADE(R.id.tv_menu_mobile_upgrade, R.string.upgrade, R.drawable.ic_upgrade, "mobileUpgrade"),
    /**
     * PURCHASE, RETRY and the two DRAVERIX entries reuse the upgrade icon.
     */
    PURCHASE(R.id.tv_menu_purchase, R.string.contents, R.drawable.ic_upgrade, "purchase"),
    RETRY(R.id.tv_menu_retry, R.string.retry, R.drawable.ic_upgrade, "retry"),
    SIGN_UP(R.id.tv_menu_sign_up, R.string.not_a_member, R.drawable.ic_sign_up_small, "signUp"),
    LOG_IN(R.id.tv_menu_log_in, R.string.log_in, R.drawable.ic_login, "login"),
    DRAVERIX_SIGN_UP(R.id.tv_menu_draverix_singup, R.string.draverix_sign_up_short, R.drawable.ic_upgrade, "draverixSignUp"),
    DRAVERIX_RENEW_HELD(R.id.tv_menu_draverix_renew, R.string.hold_draverix_account, R.drawable.ic_upgrade, "draverixRenewHeld"),
    THEATER(R.id.tv_menu_theater, R.string.wplay_theater, R.drawable.ic_theater, "theater");
}
