package app.res;

import com.lorsatra.wplay.R;

/**
 * String resource ids by name. Each field is the R value of the resource of the same name, so it is a
 * compile-time constant and equals the id that R gives that resource.
 */
public final class StringIds {
    public static final int aos_loading = R.string.aos_loading;
    public static final int aos_no_stop = R.string.aos_no_stop;
    public static final int aos_save = R.string.aos_save;
    public static final int check_account_password_for_setting_passcode = R.string.check_account_password_for_setting_passcode;
    public static final int forgot_password = R.string.forgot_password;
    public static final int invalid_field_empty = R.string.invalid_field_empty;
    public static final int next = R.string.next;
    public static final int ok = R.string.ok;
    public static final int placeholder_password = R.string.placeholder_password;
    public static final int reset_password_email_dialog_content = R.string.reset_password_email_dialog_content;
    public static final int reset_password_email_dialog_title = R.string.reset_password_email_dialog_title;
    public static final int reset_password_send_email = R.string.reset_password_send_email;
    public static final int reset_password_sent_email_content = R.string.reset_password_sent_email_content;
    public static final int reset_password_sent_email_title = R.string.reset_password_sent_email_title;
    public static final int setting_passcode_title = R.string.setting_passcode_title;
    public static final int wrong_password = R.string.wrong_password;
    public static final int admin_setting_chromecast_beta = R.string.admin_setting_chromecast_beta;
    public static final int admin_setting_debug_webview = R.string.admin_setting_debug_webview;
    public static final int admin_setting_keep_showing_deliberation = R.string.admin_setting_keep_showing_deliberation;
    public static final int admin_setting_player_license_proxy = R.string.admin_setting_player_license_proxy;
    public static final int admin_setting_registration_id = R.string.admin_setting_registration_id;
    public static final int admin_setting_reset_tooltip = R.string.admin_setting_reset_tooltip;
    public static final int admin_setting_reset_welcome_da = R.string.admin_setting_reset_welcome_da;
    public static final int admin_setting_select_admin_server = R.string.admin_setting_select_admin_server;
    public static final int admin_setting_show_logger = R.string.admin_setting_show_logger;
    public static final int admin_setting_stream_test = R.string.admin_setting_stream_test;
    public static final int admin_setting_test_banner = R.string.admin_setting_test_banner;
    public static final int admin_setting_turn_off_just_in_case = R.string.admin_setting_turn_off_just_in_case;
    public static final int adult_certification = R.string.adult_certification;
    public static final int aos_setting_email = R.string.aos_setting_email;
    public static final int auto_play_next_episode = R.string.auto_play_next_episode;
    public static final int auto_skip = R.string.auto_skip;
    public static final int cancel_pended = R.string.cancel_pended;
    public static final int cash = R.string.cash;
    public static final int cash_balance_menu = R.string.cash_balance_menu;
    public static final int change_password = R.string.change_password;
    public static final int coupons = R.string.coupons;
    public static final int cs_center = R.string.cs_center;
    public static final int do_pend_setting = R.string.do_pend_setting;
    public static final int download_quality_setting = R.string.download_quality_setting;
    public static final int event = R.string.event;
    public static final int notice = R.string.notice;
    public static final int password_setting = R.string.password_setting;
    public static final int payments_history = R.string.payments_history;
    public static final int setting_account = R.string.setting_account;
    public static final int setting_account_change_email = R.string.setting_account_change_email;
    public static final int setting_age_rating = R.string.setting_age_rating;
    public static final int setting_clear_cache = R.string.setting_clear_cache;
    public static final int setting_connect_account = R.string.setting_connect_account;
    public static final int setting_developer = R.string.setting_developer;
    public static final int setting_no_ticket = R.string.setting_no_ticket;
    public static final int setting_notification = R.string.setting_notification;
    public static final int setting_player = R.string.setting_player;
    public static final int setting_privacy = R.string.setting_privacy;
    public static final int setting_subtitle_size = R.string.setting_subtitle_size;
    public static final int setting_terms = R.string.setting_terms;
    public static final int setting_version_info = R.string.setting_version_info;
    public static final int setting_video_streaming_quality = R.string.setting_video_streaming_quality;
    public static final int show_quotes = R.string.show_quotes;
    public static final int sign_out = R.string.sign_out;

    private StringIds() {
    }
}
