package app.ids;

import com.lorsatra.wplay.R;

/**
 * Dimension resource ids by name. Each field is the R value of the resource of the same name, so it is a
 * compile-time constant and equals the id that R gives that resource.
 */
public final class DimenRes {
    public static final int banner_cell_poster_width = R.dimen.banner_cell_poster_width;
    public static final int body2_height_long = R.dimen.body2_height_long;
    public static final int body2_height_regular = R.dimen.body2_height_regular;
    public static final int caption12_height_regular = R.dimen.caption12_height_regular;
    public static final int cell_badge_padding = R.dimen.cell_badge_padding;
    public static final int grid_list_item_cell_poster_offset = R.dimen.grid_list_item_cell_poster_offset;
    public static final int h2_height_long = R.dimen.h2_height_long;
    public static final int h2_height_regular = R.dimen.h2_height_regular;
    public static final int h3_height_long = R.dimen.h3_height_long;
    public static final int h3_height_regular = R.dimen.h3_height_regular;
    public static final int list_page_header_poster_size = R.dimen.list_page_header_poster_size;
    public static final int malt_button_horizontal_padding = R.dimen.malt_button_horizontal_padding;
    public static final int malt_button_icon_padding = R.dimen.malt_button_icon_padding;
    public static final int malt_button_icon_size = R.dimen.malt_button_icon_size;
    public static final int malt_button_large_horizontal_padding = R.dimen.malt_button_large_horizontal_padding;
    public static final int malt_button_large_icon_size = R.dimen.malt_button_large_icon_size;
    public static final int malt_button_large_vertical_padding = R.dimen.malt_button_large_vertical_padding;
    public static final int malt_button_vertical_padding = R.dimen.malt_button_vertical_padding;
    public static final int malt_chip_group_spacing_horizontal = R.dimen.malt_chip_group_spacing_horizontal;
    public static final int malt_skeleton_vertical_padding = R.dimen.malt_skeleton_vertical_padding;
    public static final int malt_tab_padding = R.dimen.malt_tab_padding;
    public static final int notification_badge_bottom_padding = R.dimen.notification_badge_bottom_padding;
    public static final int notification_badge_horizontal_padding = R.dimen.notification_badge_horizontal_padding;
    public static final int notification_badge_top_padding = R.dimen.notification_badge_top_padding;
    public static final int onboarding_webtoon_cell_keep_button_bottom_padding = R.dimen.onboarding_webtoon_cell_keep_button_bottom_padding;
    public static final int onboarding_webtoon_cell_keep_button_horizontal_padding = R.dimen.onboarding_webtoon_cell_keep_button_horizontal_padding;
    public static final int onboarding_webtoon_cell_keep_button_top_padding = R.dimen.onboarding_webtoon_cell_keep_button_top_padding;
    public static final int page_margin = R.dimen.page_margin;
    public static final int rank_cell_landscape_height = R.dimen.rank_cell_landscape_height;
    public static final int rank_cell_landscape_width = R.dimen.rank_cell_landscape_width;
    public static final int rank_cell_portrait_height = R.dimen.rank_cell_portrait_height;
    public static final int rank_cell_portrait_width = R.dimen.rank_cell_portrait_width;
    public static final int resume_cell_landscape_play_size = R.dimen.resume_cell_landscape_play_size;
    public static final int resume_cell_play_size = R.dimen.resume_cell_play_size;
    public static final int resume_cell_poster_height = R.dimen.resume_cell_poster_height;
    public static final int resume_cell_poster_width = R.dimen.resume_cell_poster_width;
    public static final int row_section_offset = R.dimen.row_section_offset;
    public static final int row_section_side_padding = R.dimen.row_section_side_padding;
    public static final int square_cell_poster_width = R.dimen.square_cell_poster_width;
    public static final int square_list_cell_grid_portrait_width = R.dimen.square_list_cell_grid_portrait_width;
    public static final int tag_cell_height = R.dimen.tag_cell_height;
    public static final int tag_cell_width = R.dimen.tag_cell_width;

    private DimenRes() {
    }
}
