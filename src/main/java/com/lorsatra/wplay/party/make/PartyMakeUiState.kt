/*
 * Holds the immutable state of the party-creation form: the entered values, a loading flag, and
 * optional string-resource IDs for the name and passcode warnings.
 */
package com.lorsatra.wplay.party.make

import androidx.annotation.StringRes
import app.party.model.PlayControl
import app.party.model.Privacy
import app.playback3.Passcode

data class PartyMakeUiState(
    val partyName: String = "",
    val privacy: Privacy = Privacy.PUBLIC,
    val playControl: PlayControl = PlayControl.HOST,
    val isLoading: Boolean = false,
    @StringRes val partyNameWarningMessage: Int? = null,
    val passcode: Passcode = Passcode(""),
    @StringRes val passcodeWarningMessage: Int? = null,
) {
    companion object {
        /**
         * Repeats every constructor default, so it equals PartyMakeUiState(); changing a default
         * in only one of the two places makes them differ.
         */
        val Default = PartyMakeUiState(
            partyName = "",
            privacy = Privacy.PUBLIC,
            playControl = PlayControl.HOST,
            isLoading = false,
            partyNameWarningMessage = null,
            passcode = Passcode(""),
            passcodeWarningMessage = null,
        )
    }
}
