/*
 * Describes each kind of row cell with four values: an offset dimension resource, a grid offset
 * and a grid row offset dimension resource, and a column span that is either an integer resource
 * or the literal 1. Entries with no grid layout pass 0 for both grid values. Callers get an entry
 * back from its position through getCellType, so the declaration order is part of how the enum is
 * used.
 */
package com.lorsatra.malt_android.component.row

import com.lorsatra.wplay.R.dimen
import com.lorsatra.wplay.R.integer

/**
 * offset, gridOffset and gridRowOffset hold resource IDs or 0, not pixel values. gridSpan holds an
 * integer resource ID for grid cells and the plain count 1 for the others, so the field mixes
 * resource IDs with a literal count.
 */
enum class CellType(val offset: Int, val gridOffset: Int, val gridRowOffset: Int, val gridSpan: Int) {
    PORTRAIT(
        dimen.portrait_offset,
        dimen.portrait_grid_offset,
        dimen.portrait_grid_row_offset,
        integer.malt_portrait_cell_column
    ),
    PORTRAIT_WITH_TEXT(
        dimen.portrait_offset,
        dimen.portrait_grid_offset,
        dimen.portrait_grid_with_text_row_offset,
        integer.malt_portrait_cell_column
    ),
    SQUARE(
        dimen.square_offset,
        dimen.square_grid_offset,
        dimen.square_grid_row_offset,
        integer.malt_square_cell_column
    ),
    /**
     * Takes the same four values as SQUARE, so the two constants differ only by identity and
     * ordinal.
     */
    SQUARE_LIST(
        dimen.square_offset,
        dimen.square_grid_offset,
        dimen.square_grid_row_offset,
        integer.malt_square_cell_column
    ),
    SQUARE_WITH_TEXT(
        dimen.square_offset,
        dimen.square_grid_offset,
        dimen.square_with_text_grid_row_offset,
        integer.malt_square_cell_column
    ),
    SQUARE_LIST_WITH_TEXT(
        dimen.square_offset,
        dimen.square_grid_offset,
        dimen.square_with_text_grid_row_offset,
        integer.malt_square_cell_column
    ),
    CIRCLE(
        dimen.circle_offset,
        dimen.circle_grid_offset,
        dimen.circle_grid_row_offset,
        integer.malt_circle_cell_column
    ),
    BANNER(dimen.banner_offset, 0, 0, 1),
    RANK(dimen.portrait_rank_offset, 0, 0, 1),
    PARTY(
        dimen.party_offset,
        dimen.party_item_grid_offset,
        dimen.party_item_grid_row_offset,
        integer.malt_party_cell_column
    ),
    /**
     * Takes the same four values as PARTY, so the two constants differ only by identity and
     * ordinal.
     */
    PARTY_CIRCLE(
        dimen.party_offset,
        dimen.party_item_grid_offset,
        dimen.party_item_grid_row_offset,
        integer.malt_party_cell_column
    ),
    RESUME(dimen.resume_offset, 0, 0, 1),
    RESUME_WITHOUT_BOTTOM(
        dimen.resume_offset,
        dimen.resume_without_bottom_grid_offset,
        dimen.resume_without_bottom_grid_row_offset,
        integer.malt_resume_without_bottom_cell_column
    ),
    TAG(
        dimen.tag_offset,
        dimen.tag_grid_offset,
        dimen.tag_grid_row_offset,
        integer.malt_tag_cell_column
    ),
    LIST_ITEM(
        dimen.list_item_offset,
        dimen.list_item_grid_offset,
        dimen.list_item_grid_row_offset,
        integer.malt_list_cell_column
    ),
    LIST_ITEMS(
        dimen.list_item_offset,
        dimen.list_items_grid_offset,
        dimen.list_items_grid_row_offset,
        integer.malt_list_cell_column
    ),
    EXTRA_LARGE_PORTRAIT(dimen.extra_large_offset, 0, 0, 1),
    TEXT(0, 0, 0, 1),
    BEST_COMMENT(0, 0, 0, 1),
    COMMENT(dimen.comment_offset, 0, 0, 1),
    RECOMMEND_LOGIC(0, 0, 0, 1),
    CARD(dimen.card_offset, 0, 0, 1),
    MV(dimen.mv_offset, 0, 0, 1),
    EPISODE(0, 0, 0, 1),
    SEARCH_RELATED_HEADER(0, 0, 0, 1),
    /**
     * The offset is 0, yet grid offsets and a column resource are still set, unlike the
     * single-span entries above.
     */
    RATING(
        0,
        dimen.rating_grid_offset,
        dimen.rating_grid_row_offset,
        integer.malt_rating_cell_column
    ),
    WEBTOON_CAROUSEL(dimen.webtoon_carousel_offset, 0, 0, 1),
    JUMBO_TRON(dimen.jumbotron_offset, 0, 0, 1),
    HOME_LARGE(dimen.homelarge_offset, 0, 0, 1),
    LANDSCAPE(dimen.landscape_offset, 0, 0, 1),
    LANDSCAPE_RANK(dimen.landscape_rank_offset, 0, 0, 1),
    TAG_LANDSCAPE(dimen.tag_landscape_offset, 0, 0, 1),
    LANDSCAPE_RESUME(dimen.landscape_resume_offset, 0, 0, 1),
    // Added last so the ordinals getCellType reads stay as they were.
    ADS_BANNER(dimen.banner_offset, 0, 0, 1),
    // The detail screen's credit and related-bundle rows; added after ADS_BANNER for the same reason.
    LIST_ITEM_HORIZONTAL(dimen.list_item_offset, 0, 0, integer.malt_list_cell_column),
    RELATED_BUNDLE_SALES(dimen.landscape_offset, 0, 0, integer.malt_related_bundle_sales_column);

    companion object {
        /**
         * Returns values()[index]. For example, index 0 gives PORTRAIT and index 2 gives SQUARE. A
         * negative index, or one past RELATED_BUNDLE_SALES, throws ArrayIndexOutOfBoundsException.
         * values() allocates a new array on every call.
         */
        fun getCellType(index: Int): CellType {
            return values()[index]
        }
    }
}
