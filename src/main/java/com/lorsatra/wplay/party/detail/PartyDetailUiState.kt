/*
 * Holds every value the party detail screen renders, passed in as one immutable snapshot.
 */
package com.lorsatra.wplay.party.detail

import app.party.model.PartyStatus

/**
 * startAtMs is epoch milliseconds, which getStartAtString formats for display.
 */
data class PartyDetailUiState(
    val isLoading: Boolean,
    val isHost: Boolean,
    val isPrivate: Boolean,
    val partyTitle: String,
    val host: Host,
    val participantCount: Int,
    val content: PartyContent,
    val partyState: PartyStatus,
    val startAtMs: Long,
    val following: Boolean,
    val isNeedPasscode: Boolean,
)
