/*
 * Holds the party notice's text, closed and folded flags and update time; Empty starts closed and
 * folded with time -1.
 */
package com.lorsatra.wplay.party.chat.model

data class PartyNoticeUiState(
    val message: String,
    val isClosed: Boolean,
    val isFolded: Boolean,
    val noticeUpdatedAt: Long,
) {
    companion object {
        val Empty = PartyNoticeUiState("", true, true, -1)
    }
}
