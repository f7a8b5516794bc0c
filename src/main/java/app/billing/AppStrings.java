package app.billing;

import com.lorsatra.wplay.R;

/**
 * String resource ids by name, for the billing screens, dialogs and errors that look their texts up
 * here. Each entry is the app's own R.string id of the same name.
 */
public final class AppStrings {
    public static final int aos_iab_already = R.string.aos_iab_already;
    public static final int aos_restore_success = R.string.aos_restore_success;
    public static final int billing_error_service_timeout = R.string.billing_error_service_timeout;
    public static final int cash_balance = R.string.cash_balance;
    public static final int dialog_buy_now_content = R.string.dialog_buy_now_content;
    public static final int dialog_buy_now_title = R.string.dialog_buy_now_title;
    public static final int partyable_exception_no_possession_title = R.string.partyable_exception_no_possession_title;
    public static final int purchase_error_pending = R.string.purchase_error_pending;
    public static final int purchase_subtitle_success = R.string.purchase_subtitle_success;
    public static final int purchase_title_success = R.string.purchase_title_success;
    public static final int toast_buy_now_success = R.string.toast_buy_now_success;

    private AppStrings() {
    }
}
