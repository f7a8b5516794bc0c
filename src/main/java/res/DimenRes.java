package res;

import com.lorsatra.wplay.R;

/**
 * Dimension resource ids by name. Each field is the R value of the resource of the same name, so it is a
 * compile-time constant and equals the id that R gives that resource.
 */
public final class DimenRes {
    public static final int banner_cell_poster_width = R.dimen.banner_cell_poster_width;
    public static final int collapsing_filter_expanded_title_bottom_margin = R.dimen.collapsing_filter_expanded_title_bottom_margin;
    public static final int collapsing_filter_toolbar_height = R.dimen.collapsing_filter_toolbar_height;
    public static final int malt_keep_horizontal_padding = R.dimen.malt_keep_horizontal_padding;
    public static final int malt_keep_vertical_padding = R.dimen.malt_keep_vertical_padding;
    public static final int page_margin = R.dimen.page_margin;

    private DimenRes() {
    }
}
