/*
 * Converts member state strings to enum values, ignoring case, and tests a state against a member
 * state filter.
 */
package app.channel.member

import app.filter.MemberStateFilter

enum class MemberState(val value: String) {
    NONE("none"),
    INVITED("invited"),
    JOINED("joined"),
    LEFT("left");

    companion object {
        /**
         * Compares each value without regard to case, so "Joined" gives JOINED. A null or unknown
         * string gives defaultValue, which is NONE unless one is passed.
         */
        internal fun from(value: String?, defaultValue: MemberState = NONE) =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: defaultValue
    }

    internal fun matches(myMemberStateFilter: MemberStateFilter) = when (myMemberStateFilter) {
        MemberStateFilter.JOINED -> this == JOINED
        // All three invited filters accept only INVITED, and nothing about who sent the invite is
        // checked here.
        MemberStateFilter.INVITED, MemberStateFilter.INVITED_BY_FRIEND, MemberStateFilter.INVITED_BY_NON_FRIEND -> this == INVITED
        MemberStateFilter.ALL -> true
    }
}
