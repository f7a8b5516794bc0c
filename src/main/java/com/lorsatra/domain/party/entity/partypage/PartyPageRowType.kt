/*
 * Lists five party page row kinds and maps each one to and from a lower snake case key, with
 * fromString and toString as exact inverses for these five values.
 */
package com.lorsatra.domain.party.entity.partypage

enum class PartyPageRowType {
    SPECIAL_PARTIES,
    OPEN_PARTIES,
    FOLLOWING_PARTIES,
    RESERVED_TODAY_PARTIES,
    RESERVED_TOMORROW_PARTIES;

    companion object {
        /**
         * Matching is exact and case-sensitive, so a key like "Open_Parties" yields null rather
         * than throwing as valueOf would.
         */
        fun fromString(string: String): PartyPageRowType? {
            return when (string) {
                "special_parties" -> SPECIAL_PARTIES
                "open_parties" -> OPEN_PARTIES
                "following_parties" -> FOLLOWING_PARTIES
                "reserved_today_parties" -> RESERVED_TODAY_PARTIES
                "reserved_tomorrow_parties" -> RESERVED_TOMORROW_PARTIES
                else -> null
            }
        }
    }

    /**
     * Only toString changes, so name still gives "OPEN_PARTIES" while toString gives
     * "open_parties".
     */
    override fun toString(): String {
        return when (this) {
            SPECIAL_PARTIES -> "special_parties"
            OPEN_PARTIES -> "open_parties"
            FOLLOWING_PARTIES -> "following_parties"
            RESERVED_TODAY_PARTIES -> "reserved_today_parties"
            RESERVED_TOMORROW_PARTIES -> "reserved_tomorrow_parties"
        }
    }
}
