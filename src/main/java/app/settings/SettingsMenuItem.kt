/*
 * Lists the settings screen entries. Each entry pairs a title string resource id with a subtext
 * id. getTitle and getSubText resolve those ids through Android Resources. Groups cover admin,
 * player, account, subscription and account-connection rows, plus BACK for the back action.
 */
package app.settings

import android.content.res.Resources
import app.res.StringIds

/**
 * -1 marks an id with no resource. Every entry has -1 as its subtext, and some have it as their
 * title. Resources.getString throws Resources.NotFoundException for -1, so callers must check the
 * id before resolving it.
 */
enum class SettingsMenuItem(val defaultTitleResId: Int, val defaultSubTextResId: Int) {
    MEMBERSHIP(StringIds.setting_no_ticket, -1),
    EVENT(StringIds.event, -1),
    NOTICE(StringIds.notice, -1),
    FAQ(StringIds.cs_center, -1),
    ADMIN(StringIds.setting_developer, -1),
    PLAYER(StringIds.setting_player, -1),
    ACCOUNT(StringIds.setting_account, -1),
    PUSH(StringIds.setting_notification, -1),
    /**
     * DOMAIN has no title resource, so any label shown for it has to come from somewhere other
     * than getTitle.
     */
    DOMAIN(-1, -1),
    VERSION(StringIds.setting_version_info, -1),
    TERM(StringIds.setting_terms, -1),
    DELETE_CACHE(StringIds.setting_clear_cache, -1),
    LOGOUT(StringIds.sign_out, -1),
    CASH(StringIds.cash, -1),
    CASH_BALANCE(StringIds.cash_balance_menu, -1),
    COUPON(StringIds.coupons, -1),

    //Admin
    DELIBERATION(StringIds.admin_setting_keep_showing_deliberation, -1),
    REGISTRATION_ID(StringIds.admin_setting_registration_id, -1),
    RESET_WELCOME_DA(StringIds.admin_setting_reset_welcome_da, -1),
    STREAM_TEST(StringIds.admin_setting_stream_test, -1),
    CAST_BETA(StringIds.admin_setting_chromecast_beta, -1),
    CAST_BETA_ID(StringIds.admin_setting_turn_off_just_in_case, -1),
    WEBVIEW_DEBUG(StringIds.admin_setting_debug_webview, -1),
    RESET_TOOLTIP(StringIds.admin_setting_reset_tooltip, -1),
    TEST_BANNER(StringIds.admin_setting_test_banner, -1),
    SELECT_ADMIN_SERVER(StringIds.admin_setting_select_admin_server, -1),
    LOGGER_VIEW(StringIds.admin_setting_show_logger, -1),
    PLAYER_LICENSE_PROXY(StringIds.admin_setting_player_license_proxy, -1),

    //Player
    VIDEO_STREAMING_QUALITY(StringIds.setting_video_streaming_quality, -1),
    DOWNLOAD_VIDEO_QUALITY(StringIds.download_quality_setting, -1),
    AUTO_EPISODE_CONTINUE(StringIds.auto_play_next_episode, -1),
    SHOW_QUOTES(StringIds.show_quotes, -1),
    AUTO_OPENING_SKIP(StringIds.auto_skip, -1),
    SUBTITLE_SIZE(StringIds.setting_subtitle_size, -1),

    //Account
    VERIFIED_EMAIL(-1, -1),
    CHANGE_EMAIL(StringIds.setting_account_change_email, -1),
    SETTING_EMAIL(StringIds.aos_setting_email, -1),
    ADULT_CERTIFICATION(StringIds.adult_certification, -1),
    CHANGE_PASSWORD(StringIds.change_password, -1),
    SETTING_PASSWORD(StringIds.password_setting, -1),
    SETTING_PRIVACY(StringIds.setting_privacy, -1),
    SETTING_CONNECT_ACCOUNT(StringIds.setting_connect_account, -1),

    //subscriptions
    ABLE_PEND_TICKET(StringIds.do_pend_setting, -1),
    CANCEL_PEND_TICKET(StringIds.cancel_pended, -1),
    PAYMENTS_HISTORY(StringIds.payments_history, -1),

    //setting
    AGE_RATING(StringIds.setting_age_rating, -1),

    //connect
    CONNECT_KAKAO(-1, -1),
    /**
     * Like CONNECT_KAKAO above, the connect entries carry no string ids at all. Their labels and
     * subtexts cannot come from getTitle or getSubText.
     */
    CONNECT_GOOGLE(-1, -1),
    CONNECT_X(-1, -1),
    CONNECT_LINE(-1, -1),
    CONNECT_APPLE(-1, -1),

    //navigation: the screen's back action, which has no row of its own
    BACK(-1, -1)
    /**
     * The semicolon closes the entry list so the member functions below can follow.
     */
    ;

    /**
     * Reads the current string each call, so the locale in effect for the passed Resources decides
     * the text.
     */
    fun getTitle(resources: Resources): String = resources.getString(defaultTitleResId)

    /**
     * With every subtext id set to -1, calling this on any entry here reaches getString with -1.
     */
    fun getSubText(resources: Resources): String = resources.getString(defaultSubTextResId)
}
