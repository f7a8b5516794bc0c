/*
 * Party page view types, mapped back from their ordinal Int.
 */
package com.lorsatra.wplay.party.partypage.model

enum class PartyPageViewType {
    UNKNOWN,
    HORIZONTAL_CELL_ROW,
    RESERVED_ROW_HEADER,
    PARTY_CELL,
    RESERVATION_EMPTY,
    DATE_SEPARATOR,
    HOUR_SEPARATOR;

    companion object {
        fun Int.toViewType(): PartyPageViewType {
            // Out-of-range values, negatives included, map to UNKNOWN.
            return values().getOrNull(this) ?: UNKNOWN
        }
    }
}
