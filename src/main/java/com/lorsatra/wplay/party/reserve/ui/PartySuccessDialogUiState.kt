/*
 * Immutable holder of a content title, a Long time and a party id.
 */
package com.lorsatra.wplay.party.reserve.ui

internal data class PartySuccessDialogUiState(
    val contentTitle: String,
    val time: Long,
    val partyId: String,
)
