/*
 * Visual styles for post rows and the parser that turns server type strings into them.
 */
package com.lorsatra.wplay.core.dto.aiocontent.row

enum class PostType : CellType {
    BANNER,
    CIRCLE,
    EXTRA_LARGE_PORTRAIT,
    PARTY,
    PORTRAIT,
    RANK,
    RESUME,
    SQUARE,
    SQUARE_LIST,
    /**
     * Only "tag_group" produces TAG, while "list_item_tag" resolves to LIST_SQUARE.
     */
    TAG,
    CAROUSEL,
    LANDSCAPE_VIDEO,
    LIST_PORTRAIT,
    LIST_SQUARE,
    LIST_CIRCLE,
    EPISODE_PORTRAIT,
    SEARCH_RELATED_HEADER;

    companion object {
        fun stringTo(type: String): PostType? {
            // The match is exact and case-sensitive, and several strings share one style. For
            // example, "square" and "square_track" both give SQUARE, "party" and "party_cell" give
            // PARTY, and "list_item_grid", "list_item_square" and "list_item_tag" all give
            // LIST_SQUARE. Every constant has at least one string.
            return when (type) {
                "portrait_rank" -> RANK
                "square" -> SQUARE
                "party" -> PARTY
                "square_list" -> SQUARE_LIST
                "square_track" -> SQUARE
                "portrait" -> PORTRAIT
                "circle" -> CIRCLE
                "jumbo_portrait" -> EXTRA_LARGE_PORTRAIT
                "tag_group" -> TAG
                "landscape_video" -> LANDSCAPE_VIDEO
                "landscape" -> BANNER
                "portrait_playing" -> RESUME
                "carousel" -> CAROUSEL
                "list_item_portrait" -> LIST_PORTRAIT
                "portrait_episode" -> EPISODE_PORTRAIT
                "list_item_grid" -> LIST_SQUARE
                "party_cell" -> PARTY
                "list_item_circle" -> LIST_CIRCLE
                "list_item_square" -> LIST_SQUARE
                "list_item_alt_related_header" -> SEARCH_RELATED_HEADER
                "list_item_tag" -> LIST_SQUARE
                else -> {
                    // An unknown string yields null instead of throwing as ChipType.stringTo does,
                    // so callers decide how to skip the row.
                    null
                }
            }
        }
    }
}
