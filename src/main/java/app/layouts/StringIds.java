package app.layouts;

import com.lorsatra.wplay.R;

/**
 * String resource ids by name. Each field is the R value of the resource of the same name, so it is a
 * compile-time constant and equals the id that R gives that resource.
 */
public final class StringIds {
    public static final int tooltip_not_enough_rating_at_home_under_10 = R.string.tooltip_not_enough_rating_at_home_under_10;
    public static final int tooltip_party_button = R.string.tooltip_party_button;
    public static final int tooltip_party_home = R.string.tooltip_party_home;
    public static final int tooltip_party_make = R.string.tooltip_party_make;
    public static final int tooltip_predict_rating_message = R.string.tooltip_predict_rating_message;
    public static final int tooltip_predict_rating_message_not_enough_rating = R.string.tooltip_predict_rating_message_not_enough_rating;
    public static final int tooltip_reward = R.string.tooltip_reward;
    public static final int tooltip_search_placeholder_message = R.string.tooltip_search_placeholder_message;
    public static final int tooltip_short_filter = R.string.tooltip_short_filter;
    public static final int tooltip_theater_tab = R.string.tooltip_theater_tab;

    private StringIds() {
    }
}
