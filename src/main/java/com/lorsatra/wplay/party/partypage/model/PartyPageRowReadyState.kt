/*
 * Steps a row passes through while loading, from INITIAL to IDLE.
 */
package com.lorsatra.wplay.party.partypage.model

enum class PartyPageRowReadyState {
    INITIAL,
    REMOTE_LOADING,
    SOURCE_LOADING,
    IDLE
}
