package app.theater;

import com.lorsatra.wplay.R;

/**
 * String resource ids by name, for the adult-content screens and dialogs that look their texts up
 * here. Each entry is the app's own R.string id of the same name.
 */
public final class Strings {
    public static final int adult_plus_consent_deny = R.string.adult_plus_consent_deny;
    public static final int adult_plus_consent_description = R.string.adult_plus_consent_description;
    public static final int adult_plus_consent_enter = R.string.adult_plus_consent_enter;
    public static final int adult_plus_consent_subtitle = R.string.adult_plus_consent_subtitle;
    public static final int adult_plus_consent_title = R.string.adult_plus_consent_title;
    public static final int adult_plus_hide_dialog_content = R.string.adult_plus_hide_dialog_content;
    public static final int adult_plus_hide_dialog_title = R.string.adult_plus_hide_dialog_title;
    public static final int adult_plus_info = R.string.adult_plus_info;
    public static final int cancel = R.string.cancel;
    public static final int confirm = R.string.confirm;
    public static final int need_adult_check_certification = R.string.need_adult_check_certification;
    public static final int need_adult_check_subtitle = R.string.need_adult_check_subtitle;
    public static final int need_adult_check_title = R.string.need_adult_check_title;
    public static final int need_login_and_adult_check_certification = R.string.need_login_and_adult_check_certification;

    private Strings() {
    }
}
