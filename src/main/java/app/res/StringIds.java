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

    private StringIds() {
    }
}
