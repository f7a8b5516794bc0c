/*
 * Keeps a party passcode dialog's state: party and host names, code, id, the entered passcode and
 * a wrong-passcode flag.
 */
package com.lorsatra.wplay.party.reserve.ui

import app.playback3.Passcode
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId

data class PartyPasscodeDialogState(
    val partyName: String,
    val hostName: String,
    val partyCode: PartyCode,
    val partyId: PartyId,
    val inputPasscode: Passcode = Passcode(""),
    val isWrongPasscode: Boolean = false,
) {
    companion object {
        /**
         * All strings are empty, and the passcode and flag keep their defaults.
         */
        val Empty = PartyPasscodeDialogState("", "", PartyCode(""), PartyId(""))
    }
}
