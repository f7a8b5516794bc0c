/*
 * Sealed base for the TV cell response models; each one exposes its raw cell_type string, which
 * Type.stringTo maps onto a smaller set of kinds.
 */
package com.lorsatra.remote.model.cell.tv

sealed class TvCell {
    /**
     * Raw string from the payload; pass it to Type.stringTo to get its kind.
     */
    abstract val cellType: String

    enum class Type {
        EPIC,
        EPIC_PLAYING,
        EPIC_RANK,
        EPIC_TAG,
        EPIC_BUNDLE_SALES,
        JUMBO_TRAILER,
        FILTER_TAB,
        ;

        companion object {
            /**
             * Several strings map to one kind: "epic", "landscape" and
             * "theater_portrait_staffmade" all give EPIC. Any unlisted string throws
             * IllegalStateException instead of returning null.
             */
            fun stringTo(s: String) = when (s) {
                "jumbo_trailer" -> JUMBO_TRAILER
                "epic" -> EPIC
                "landscape" -> EPIC
                "theater_portrait_staffmade" -> EPIC
                "epic_playing" -> EPIC_PLAYING
                "epic_rank" -> EPIC_RANK
                "epic_tag_group" -> EPIC_TAG
                "epic_sale_unit" -> EPIC_BUNDLE_SALES
                "filter_tab" -> FILTER_TAB
                else -> throw IllegalStateException("unexpected $s")
            }
        }
    }
}
