package cf;

import com.lorsatra.wplay.R;

/**
 * Dimension resource ids by name. Each field is the R value of the resource of the same name, so it is a
 * compile-time constant and equals the id that R gives that resource.
 */
public final class DimenRes {
    public static final int banner_offset = R.dimen.banner_offset;
    public static final int card_offset = R.dimen.card_offset;
    public static final int circle_grid_offset = R.dimen.circle_grid_offset;
    public static final int circle_grid_row_offset = R.dimen.circle_grid_row_offset;
    public static final int circle_offset = R.dimen.circle_offset;
    public static final int comment_offset = R.dimen.comment_offset;
    public static final int extra_large_offset = R.dimen.extra_large_offset;
    public static final int homelarge_offset = R.dimen.homelarge_offset;
    public static final int jumbotron_offset = R.dimen.jumbotron_offset;
    public static final int landscape_offset = R.dimen.landscape_offset;
    public static final int landscape_rank_offset = R.dimen.landscape_rank_offset;
    public static final int landscape_resume_offset = R.dimen.landscape_resume_offset;
    public static final int list_item_grid_offset = R.dimen.list_item_grid_offset;
    public static final int list_item_grid_row_offset = R.dimen.list_item_grid_row_offset;
    public static final int list_item_offset = R.dimen.list_item_offset;
    public static final int list_items_grid_offset = R.dimen.list_items_grid_offset;
    public static final int list_items_grid_row_offset = R.dimen.list_items_grid_row_offset;
    public static final int malt_list_item_person_height = R.dimen.malt_list_item_person_height;
    public static final int malt_list_item_person_large_height = R.dimen.malt_list_item_person_large_height;
    public static final int malt_list_item_person_large_radius = R.dimen.malt_list_item_person_large_radius;
    public static final int malt_list_item_person_radius = R.dimen.malt_list_item_person_radius;
    public static final int malt_list_item_person_small_height = R.dimen.malt_list_item_person_small_height;
    public static final int malt_list_item_person_small_radius = R.dimen.malt_list_item_person_small_radius;
    public static final int malt_list_item_poster_height = R.dimen.malt_list_item_poster_height;
    public static final int malt_list_item_poster_large_height = R.dimen.malt_list_item_poster_large_height;
    public static final int malt_list_item_poster_large_width = R.dimen.malt_list_item_poster_large_width;
    public static final int malt_list_item_poster_radius = R.dimen.malt_list_item_poster_radius;
    public static final int malt_list_item_poster_small_height = R.dimen.malt_list_item_poster_small_height;
    public static final int malt_list_item_poster_small_width = R.dimen.malt_list_item_poster_small_width;
    public static final int malt_list_item_square_height = R.dimen.malt_list_item_square_height;
    public static final int malt_list_item_square_large_height = R.dimen.malt_list_item_square_large_height;
    public static final int malt_list_item_square_radius = R.dimen.malt_list_item_square_radius;
    public static final int malt_list_item_square_small_height = R.dimen.malt_list_item_square_small_height;
    public static final int malt_list_item_vertical_padding = R.dimen.malt_list_item_vertical_padding;
    public static final int malt_list_item_width = R.dimen.malt_list_item_width;
    public static final int malt_list_item_width_grid_offset = R.dimen.malt_list_item_width_grid_offset;
    public static final int malt_selector_end_padding = R.dimen.malt_selector_end_padding;
    public static final int malt_selector_start_padding = R.dimen.malt_selector_start_padding;
    public static final int malt_selector_vertical_padding = R.dimen.malt_selector_vertical_padding;
    public static final int mv_offset = R.dimen.mv_offset;
    public static final int party_item_grid_offset = R.dimen.party_item_grid_offset;
    public static final int party_item_grid_row_offset = R.dimen.party_item_grid_row_offset;
    public static final int party_offset = R.dimen.party_offset;
    public static final int portrait_grid_offset = R.dimen.portrait_grid_offset;
    public static final int portrait_grid_row_offset = R.dimen.portrait_grid_row_offset;
    public static final int portrait_grid_with_text_row_offset = R.dimen.portrait_grid_with_text_row_offset;
    public static final int portrait_offset = R.dimen.portrait_offset;
    public static final int portrait_rank_offset = R.dimen.portrait_rank_offset;
    public static final int rating_grid_offset = R.dimen.rating_grid_offset;
    public static final int rating_grid_row_offset = R.dimen.rating_grid_row_offset;
    public static final int resume_offset = R.dimen.resume_offset;
    public static final int resume_without_bottom_grid_offset = R.dimen.resume_without_bottom_grid_offset;
    public static final int resume_without_bottom_grid_row_offset = R.dimen.resume_without_bottom_grid_row_offset;
    public static final int square_cell_poster_width = R.dimen.square_cell_poster_width;
    public static final int square_grid_offset = R.dimen.square_grid_offset;
    public static final int square_grid_row_offset = R.dimen.square_grid_row_offset;
    public static final int square_list_cell_grid_portrait_width = R.dimen.square_list_cell_grid_portrait_width;
    public static final int square_offset = R.dimen.square_offset;
    public static final int square_with_text_grid_row_offset = R.dimen.square_with_text_grid_row_offset;
    public static final int tag_grid_offset = R.dimen.tag_grid_offset;
    public static final int tag_grid_row_offset = R.dimen.tag_grid_row_offset;
    public static final int tag_landscape_offset = R.dimen.tag_landscape_offset;
    public static final int tag_offset = R.dimen.tag_offset;
    public static final int webtoon_carousel_offset = R.dimen.webtoon_carousel_offset;

    private DimenRes() {
    }
}
