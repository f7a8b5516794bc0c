package app.settings

import android.content.res.Resources
import app.res.StringIds as AppStrings

/**
 * Each value holds string resource ids, with -1 meaning no default text; DOMAIN, VERIFIED_EMAIL
 * and the CONNECT_ values have no default title, and no value has a default sub text.
 */
enum class SettingsMenuItem(val defaultTitleResId: Int, val defaultSubTextResId: Int) {
    MEMBERSHIP(AppStrings.setting_no_ticket, -1),
    EVENT(AppStrings.event, -1),
    NOTICE(AppStrings.notice, -1),
    FAQ(AppStrings.cs_center, -1),
    ADMIN(AppStrings.setting_developer, -1),
    PLAYER(AppStrings.setting_player, -1),
    ACCOUNT(AppStrings.setting_account, -1),
    PUSH(AppStrings.setting_notification, -1),
    DOMAIN(-1, -1),
    VERSION(AppStrings.setting_version_info, -1),
    TERM(AppStrings.setting_terms, -1),
    DELETE_CACHE(AppStrings.setting_clear_cache, -1),
    LOGOUT(AppStrings.sign_out, -1),
    CASH(AppStrings.cash, -1),
    CASH_BALANCE(AppStrings.cash_balance_menu, -1),
    COUPON(AppStrings.coupons, -1),

    //Admin
    DELIBERATION(AppStrings.admin_setting_keep_showing_deliberation, -1),
    REGISTRATION_ID(AppStrings.admin_setting_registration_id, -1),
    RESET_WELCOME_DA(AppStrings.admin_setting_reset_welcome_da, -1),
    STREAM_TEST(AppStrings.admin_setting_stream_test, -1),
    CAST_BETA(AppStrings.admin_setting_chromecast_beta, -1),
    CAST_BETA_ID(AppStrings.admin_setting_turn_off_just_in_case, -1),
    WEBVIEW_DEBUG(AppStrings.admin_setting_debug_webview, -1),
    RESET_TOOLTIP(AppStrings.admin_setting_reset_tooltip, -1),
    TEST_BANNER(AppStrings.admin_setting_test_banner, -1),
    SELECT_ADMIN_SERVER(AppStrings.admin_setting_select_admin_server, -1),
    LOGGER_VIEW(AppStrings.admin_setting_show_logger, -1),
    PLAYER_LICENSE_PROXY(AppStrings.admin_setting_player_license_proxy, -1),

    //Player
    VIDEO_STREAMING_QUALITY(AppStrings.setting_video_streaming_quality, -1),
    DOWNLOAD_VIDEO_QUALITY(AppStrings.download_quality_setting, -1),
    AUTO_EPISODE_CONTINUE(AppStrings.auto_play_next_episode, -1),
    SHOW_QUOTES(AppStrings.show_quotes, -1),
    AUTO_OPENING_SKIP(AppStrings.auto_skip, -1),
    SUBTITLE_SIZE(AppStrings.setting_subtitle_size, -1),

    //Account
    VERIFIED_EMAIL(-1, -1),
    CHANGE_EMAIL(AppStrings.setting_account_change_email, -1),
    SETTING_EMAIL(AppStrings.aos_setting_email, -1),
    ADULT_CERTIFICATION(AppStrings.adult_certification, -1),
    CHANGE_PASSWORD(AppStrings.change_password, -1),
    SETTING_PASSWORD(AppStrings.password_setting, -1),
    SETTING_PRIVACY(AppStrings.setting_privacy, -1),
    SETTING_CONNECT_ACCOUNT(AppStrings.setting_connect_account, -1),

    //subscriptions
    ABLE_PEND_TICKET(AppStrings.do_pend_setting, -1),
    CANCEL_PEND_TICKET(AppStrings.cancel_pended, -1),
    PAYMENTS_HISTORY(AppStrings.payments_history, -1),

    //setting
    AGE_RATING(AppStrings.setting_age_rating, -1),

    //connect
    CONNECT_KAKAO(-1, -1),
    CONNECT_GOOGLE(-1, -1),
    CONNECT_X(-1, -1),
    CONNECT_LINE(-1, -1),
    CONNECT_APPLE(-1, -1),

    //navigation: the screen's back action, which has no row of its own
    BACK(-1, -1)
    ;

    /**
     * Looks the id up directly, so calling this on a value whose title id is -1 asks Resources for
     * id -1, which it has no string for; such items need their title supplied elsewhere.
     */
    fun getTitle(resources: Resources): String = resources.getString(defaultTitleResId)

    /**
     * Every value stores -1 here, so this lookup has no valid id for any item as declared; sub
     * text has to come from the caller instead.
     */
    fun getSubText(resources: Resources): String = resources.getString(defaultSubTextResId)
}
