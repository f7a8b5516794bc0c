package com.lorsatra.malt_android.component.row

import com.lorsatra.wplay.R.dimen as DimenRes
import com.lorsatra.wplay.R.integer as IntegerRes

/**
 * Each entry supplies resource ids for its offsets and column count. A 0 offset means no dimension
 * resource is used, and a literal span of 1 marks a single-column layout.
 */
enum class CellType(val offset: Int, val gridOffset: Int, val gridRowOffset: Int, val gridSpan: Int) {
    PORTRAIT(
        DimenRes.portrait_offset,
        DimenRes.portrait_grid_offset,
        DimenRes.portrait_grid_row_offset,
        IntegerRes.malt_portrait_cell_column
    ),
    PORTRAIT_WITH_TEXT(
        DimenRes.portrait_offset,
        DimenRes.portrait_grid_offset,
        DimenRes.portrait_grid_with_text_row_offset,
        IntegerRes.malt_portrait_cell_column
    ),
    SQUARE(
        DimenRes.square_offset,
        DimenRes.square_grid_offset,
        DimenRes.square_grid_row_offset,
        IntegerRes.malt_square_cell_column
    ),
    SQUARE_LIST(
        DimenRes.square_offset,
        DimenRes.square_grid_offset,
        DimenRes.square_grid_row_offset,
        IntegerRes.malt_square_cell_column
    ),
    SQUARE_WITH_TEXT(
        DimenRes.square_offset,
        DimenRes.square_grid_offset,
        DimenRes.square_with_text_grid_row_offset,
        IntegerRes.malt_square_cell_column
    ),
    SQUARE_LIST_WITH_TEXT(
        DimenRes.square_offset,
        DimenRes.square_grid_offset,
        DimenRes.square_with_text_grid_row_offset,
        IntegerRes.malt_square_cell_column
    ),
    CIRCLE(
        DimenRes.circle_offset,
        DimenRes.circle_grid_offset,
        DimenRes.circle_grid_row_offset,
        IntegerRes.malt_circle_cell_column
    ),
    /**
     * From here, entries with 0 grid offsets and span 1 have no grid layout resources.
     */
    BANNER(DimenRes.banner_offset, 0, 0, 1),
    RANK(DimenRes.portrait_rank_offset, 0, 0, 1),
    PARTY(
        DimenRes.party_offset,
        DimenRes.party_item_grid_offset,
        DimenRes.party_item_grid_row_offset,
        IntegerRes.malt_party_cell_column
    ),
    PARTY_CIRCLE(
        DimenRes.party_offset,
        DimenRes.party_item_grid_offset,
        DimenRes.party_item_grid_row_offset,
        IntegerRes.malt_party_cell_column
    ),
    RESUME(DimenRes.resume_offset, 0, 0, 1),
    RESUME_WITHOUT_BOTTOM(
        DimenRes.resume_offset,
        DimenRes.resume_without_bottom_grid_offset,
        DimenRes.resume_without_bottom_grid_row_offset,
        IntegerRes.malt_resume_without_bottom_cell_column
    ),
    TAG(
        DimenRes.tag_offset,
        DimenRes.tag_grid_offset,
        DimenRes.tag_grid_row_offset,
        IntegerRes.malt_tag_cell_column
    ),
    LIST_ITEM(
        DimenRes.list_item_offset,
        DimenRes.list_item_grid_offset,
        DimenRes.list_item_grid_row_offset,
        IntegerRes.malt_list_cell_column
    ),
    LIST_ITEMS(
        DimenRes.list_item_offset,
        DimenRes.list_items_grid_offset,
        DimenRes.list_items_grid_row_offset,
        IntegerRes.malt_list_cell_column
    ),
    EXTRA_LARGE_PORTRAIT(DimenRes.extra_large_offset, 0, 0, 1),
    TEXT(0, 0, 0, 1),
    BEST_COMMENT(0, 0, 0, 1),
    COMMENT(DimenRes.comment_offset, 0, 0, 1),
    RECOMMEND_LOGIC(0, 0, 0, 1),
    CARD(DimenRes.card_offset, 0, 0, 1),
    MV(DimenRes.mv_offset, 0, 0, 1),
    EPISODE(0, 0, 0, 1),
    SEARCH_RELATED_HEADER(0, 0, 0, 1),
    /**
     * RATING has no item offset but does have grid values.
     */
    RATING(
        0,
        DimenRes.rating_grid_offset,
        DimenRes.rating_grid_row_offset,
        IntegerRes.malt_rating_cell_column
    ),
    WEBTOON_CAROUSEL(DimenRes.webtoon_carousel_offset, 0, 0, 1),
    JUMBO_TRON(DimenRes.jumbotron_offset, 0, 0, 1),
    HOME_LARGE(DimenRes.homelarge_offset, 0, 0, 1),
    LANDSCAPE(DimenRes.landscape_offset, 0, 0, 1),
    LANDSCAPE_RANK(DimenRes.landscape_rank_offset, 0, 0, 1),
    TAG_LANDSCAPE(DimenRes.tag_landscape_offset, 0, 0, 1),
    LANDSCAPE_RESUME(DimenRes.landscape_resume_offset, 0, 0, 1),
    // Added last so the ordinals getCellType reads stay as they were.
    ADS_BANNER(DimenRes.banner_offset, 0, 0, 1),
    // The detail screen's credit and related-bundle rows; added after ADS_BANNER for the same reason.
    LIST_ITEM_HORIZONTAL(DimenRes.list_item_offset, 0, 0, IntegerRes.malt_list_cell_column),
    RELATED_BUNDLE_SALES(DimenRes.landscape_offset, 0, 0, IntegerRes.malt_related_bundle_sales_column);

    companion object {
        /**
         * Looks up an entry by its ordinal, so reordering, inserting or removing entries changes
         * what each stored index maps to. An index outside 0 until values().size throws
         * ArrayIndexOutOfBoundsException.
         */
        fun getCellType(index: Int): CellType {
            // values() builds a new array on every call.
            return values()[index]
        }
    }
}
