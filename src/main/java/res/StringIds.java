package res;

import com.lorsatra.wplay.R;

/**
 * String resource ids by name. Each field is the R value of the resource of the same name, so it is a
 * compile-time constant and equals the id that R gives that resource.
 */
public final class StringIds {
    public static final int cash_balance = R.string.cash_balance;
    public static final int cash_balance_title = R.string.cash_balance_title;
    public static final int cash_charging_info = R.string.cash_charging_info;
    public static final int coupon = R.string.coupon;
    public static final int discount = R.string.discount;
    public static final int episode_upcoming = R.string.episode_upcoming;
    public static final int max_discount_coupon = R.string.max_discount_coupon;
    public static final int purchase_screen_content_price = R.string.purchase_screen_content_price;
    public static final int subtitle_purchase_success = R.string.subtitle_purchase_success;
    public static final int subtitle_purchase_success_and_charge_cash = R.string.subtitle_purchase_success_and_charge_cash;
    public static final int title_purchase_success = R.string.title_purchase_success;

    private StringIds() {
    }
}
