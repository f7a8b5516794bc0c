package app.cell.row2

enum class RowStyle {
    CHIP_GROUP, VERTICAL, POST, PAGER_SNAP, PLACE_HOLDER, PARTY, FEATURING;
    companion object {
        /**
         * Depends on declaration order, so reordering or inserting entries changes what a stored
         * ordinal means. An ordinal outside 0..6 throws ArrayIndexOutOfBoundsException instead of
         * returning a default.
         */
        fun ordinalTo(ordinal: Int) = RowStyle.values()[ordinal]

        /** Banner, card and ad rows snap page by page; the other post layouts scroll freely. */
        fun of(row: PostRow) = when (row.cellType) {
            CellLayout.BANNER, CellLayout.CAROUSEL, CellLayout.ADS_BANNER -> PAGER_SNAP
            else -> POST
        }
    }
}
