package app.theater2;

import com.lorsatra.wplay.R;

/**
 * String resource ids by name. Each field is the R value of the resource of the same name, so it is a
 * compile-time constant and equals the id that R gives that resource.
 */
public final class StringIds {
    public static final int adult_plus_consent_deny_tv = R.string.adult_plus_consent_deny_tv;
    public static final int adult_plus_consent_description = R.string.adult_plus_consent_description;
    public static final int adult_plus_consent_enter = R.string.adult_plus_consent_enter;
    public static final int adult_plus_consent_subtitle_tv = R.string.adult_plus_consent_subtitle_tv;
    public static final int adult_plus_consent_title = R.string.adult_plus_consent_title;
    public static final int adult_plus_hide_dialog_content_tv = R.string.adult_plus_hide_dialog_content_tv;
    public static final int adult_plus_hide_dialog_title = R.string.adult_plus_hide_dialog_title;
    public static final int cancel = R.string.cancel;
    public static final int confirm = R.string.confirm;
    public static final int dialog_select_coupon_description = R.string.dialog_select_coupon_description;
    public static final int dialog_select_coupon_title = R.string.dialog_select_coupon_title;
    public static final int need_adult_check_certification = R.string.need_adult_check_certification;
    public static final int need_adult_check_subtitle = R.string.need_adult_check_subtitle;
    public static final int need_adult_check_title = R.string.need_adult_check_title;
    public static final int need_login_and_adult_check_certification = R.string.need_login_and_adult_check_certification;

    private StringIds() {
    }
}
