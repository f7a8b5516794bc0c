/*
 * Row layout kinds, decoded from an integer by constant position.
 */
package com.lorsatra.wplay.core.dto.aiocontent.row

enum class RowType {
    CHIP_GROUP,
    VERTICAL,
    POST,
    PAGER_SNAP, //Carousel Pager Snap
    PLACE_HOLDER;

    companion object {
        fun ordinalTo(type: Int): RowType {
            // 0 gives CHIP_GROUP and 4 gives PLACE_HOLDER. Any other index throws
            // ArrayIndexOutOfBoundsException, and reordering the constants changes the mapping.
            return values()[type]
        }
    }
}
