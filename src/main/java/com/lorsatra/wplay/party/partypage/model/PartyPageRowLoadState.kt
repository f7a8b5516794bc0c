/*
 * Row-level load phases for the party page list.
 */
package com.lorsatra.wplay.party.partypage.model

internal enum class PartyPageRowLoadState {
    REFRESH_LOADING, APPEND_LOADING, EMPTY, REFRESH_ERROR, APPEND_ERROR, IDLE,
}
