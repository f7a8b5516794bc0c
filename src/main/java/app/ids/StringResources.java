package app.ids;

import com.lorsatra.wplay.R;

/**
 * String resource ids by name for the design-system components and screens that import them from
 * this package. Each field is the R value of the string of the same name, so it is a compile-time
 * constant and equals the id R gives that string.
 */
public final class StringResources {

    private StringResources() {}

    public static final int close = R.string.close;
    public static final int confirm = R.string.confirm;
    public static final int malt_archived = R.string.malt_archived;
    public static final int malt_dot = R.string.malt_dot;
    public static final int malt_download = R.string.malt_download;
    public static final int malt_download_complete = R.string.malt_download_complete;
    public static final int malt_download_error = R.string.malt_download_error;
    public static final int malt_download_expired = R.string.malt_download_expired;
    public static final int malt_download_prepare = R.string.malt_download_prepare;
    public static final int malt_download_save = R.string.malt_download_save;
    public static final int malt_download_wait = R.string.malt_download_wait;
    public static final int malt_keep = R.string.malt_keep;
    public static final int party_follower_counts = R.string.party_follower_counts;
    public static final int party_participant_counts = R.string.party_participant_counts;
    public static final int rating_type_average = R.string.rating_type_average;
    public static final int rating_type_evaluated = R.string.rating_type_evaluated;
    public static final int rating_type_expected = R.string.rating_type_expected;
    public static final int row_add_tag = R.string.row_add_tag;
    public static final int row_info = R.string.row_info;
    public static final int row_more = R.string.row_more;
    public static final int row_view_all = R.string.row_view_all;
    public static final int viewer_item_next = R.string.viewer_item_next;
    public static final int viewer_item_pre = R.string.viewer_item_pre;
    public static final int viewer_list = R.string.viewer_list;
}
