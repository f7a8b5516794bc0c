/*
 * Two tables map cell-type strings to cell kinds: CellLayout.stringTo here and CellType3.of beside
 * it, both typed as CellType2. They can disagree: "landscape" becomes LANDSCAPE_VIDEO here but
 * LANDSCAPE in CellType3.of.
 */
package app.cell.row2

enum class CellLayout: CellType2 {
    ADS_BANNER, BANNER, CAROUSEL, CIRCLE, EXTRA_LARGE_PORTRAIT,
    FEATURING, LANDSCAPE_VIDEO, LIST_CIRCLE, LIST_PORTRAIT, LIST_SQUARE,
    PARTY, PARTY_CIRCLE, PLAYING, PORTRAIT, RANK,
    SEARCH_RELATED_HEADER, SQUARE, SQUARE_LIST, TAG, UNKNOWN
    ;

    companion object {
        /** cellType string of the circle party cell, as the party cell queries compare it. */
        const val CODE_PARTY_CIRCLE = "party_circle"

        /**
         * Matches the whole string exactly and case-sensitively. Strings with no branch give null,
         * so stringTo never returns UNKNOWN. Some layouts take several strings:
         * "list_item_square", "list_item_grid" and "list_item_tag" all give LIST_SQUARE, and
         * "square_track" gives SQUARE.
         */
        fun stringTo(s: String): CellLayout? {
            return when (s) {
                "banner" -> BANNER
                "event_banner_system" -> ADS_BANNER
                "event_banner_image" -> ADS_BANNER
                "square" -> SQUARE
                "portrait" -> PORTRAIT
                "circle" -> CIRCLE
                "square_list" -> SQUARE_LIST
                "list_item_portrait" -> LIST_PORTRAIT
                "list_item_alt_related_header" -> SEARCH_RELATED_HEADER
                "list_item_circle" -> LIST_CIRCLE
                "list_item_square", "list_item_grid" -> LIST_SQUARE
                "list_item_tag" -> LIST_SQUARE
                "tag_group" -> TAG
                "party" -> PARTY
                "party_cell" -> PARTY
                "party_circle" -> PARTY_CIRCLE
                "portrait_rank" -> RANK
                "jumbo_portrait" -> EXTRA_LARGE_PORTRAIT
                "carousel" -> CAROUSEL
                "featuring_video" -> FEATURING
                "square_track" -> SQUARE
                "portrait_playing" -> PLAYING
                "landscape" -> LANDSCAPE_VIDEO
                "landscape_video" -> LANDSCAPE_VIDEO
                else -> null
            }
        }
    }
}
