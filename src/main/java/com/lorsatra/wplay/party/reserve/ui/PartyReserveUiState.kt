/*
 * Holds the values a party reservation screen shows: the episode title, the dates the user can
 * pick, the reserve time and the flags.
 */
package com.lorsatra.wplay.party.reserve.ui

import app.party3.PartyReservableDate

/**
 * selectedDateIndex defaults to 0, which points at the first entry of selectableDateList.
 */
data class PartyReserveUiState(
    val currentEpisodeTitle: String,
    val hasEpisodes: Boolean,
    val selectableDateList: List<PartyReservableDate>,
    val selectedDateIndex: Int = 0,
    val hourOfDayToReserve: Int,
    val minuteToReserve: Int,
    val submitEnabled: Boolean,
    val reserveCancelableTime: Boolean,
)
