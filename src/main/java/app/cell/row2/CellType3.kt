/*
 * CellType3.of maps cell-type strings to the kinds used by CellRow2 rows. It agrees with
 * CellLayout.stringTo on most strings, but splits some of them more finely.
 */
package app.cell.row2

enum class CellType3 : CellType2 {
    ADS_BANNER, BANNER, BUNDLE_SALES, CAROUSEL, CIRCLE,
    EXTRA_LARGE_PORTRAIT, FEATURING, FILTER_CHIP, HOME_LARGE, JUMBO_TRON,
    LANDSCAPE, LANDSCAPE_VIDEO, LIST_CIRCLE, LIST_PORTRAIT, LIST_SQUARE,
    PARTY, PLAYING, PORTRAIT, PORTRAIT_PLAYING, PORTRAIT_RANK,
    RANK, SQUARE, SQUARE_LIST, TAG, TAG_LANDSCAPE
    ;

    companion object {
        /**
         * Matches exactly and case-sensitively, and returns null for any string it does not list.
         * For example, "party_circle" and "list_item_alt_related_header" give null here but a
         * layout in CellLayout.stringTo. Rank and playing variants stay apart: "portrait_rank"
         * gives PORTRAIT_RANK while "landscape_rank" gives RANK. Likewise "portrait_playing" gives
         * PORTRAIT_PLAYING and "landscape_playing" gives PLAYING. Several strings share one kind:
         * "party" and "party_cell" give PARTY, and the three list_item square, grid and tag
         * strings give LIST_SQUARE.
         */
        fun of(cellType: String): CellType3? {
            return when (cellType) {
                "portrait" -> PORTRAIT
                "landscape_video" -> LANDSCAPE_VIDEO
                "landscape" -> LANDSCAPE
                "banner" -> BANNER
                "titled_landscape" -> TAG_LANDSCAPE
                "tag_group" -> TAG
                "square_track" -> SQUARE
                "party" -> PARTY
                "sale_unit" -> BUNDLE_SALES
                "home_large" -> HOME_LARGE
                "portrait_rank" -> PORTRAIT_RANK
                "portrait_playing" -> PORTRAIT_PLAYING
                "landscape_rank" -> RANK
                "jumbotron" -> JUMBO_TRON
                "jumbo_portrait" -> EXTRA_LARGE_PORTRAIT
                "filter_chip" -> FILTER_CHIP
                "featuring_video" -> FEATURING
                "event_banner_system" -> ADS_BANNER
                "event_banner_image" -> ADS_BANNER
                "carousel" -> CAROUSEL
                "landscape_playing" -> PLAYING
                "square" -> SQUARE
                "list_item_portrait" -> LIST_PORTRAIT
                "circle" -> CIRCLE
                "party_cell" -> PARTY
                "list_item_circle" -> LIST_CIRCLE
                "list_item_square" -> LIST_SQUARE
                "list_item_grid" -> LIST_SQUARE
                "list_item_tag" -> LIST_SQUARE
                "square_list" -> SQUARE_LIST
                else -> null
            }
        }
    }
}
