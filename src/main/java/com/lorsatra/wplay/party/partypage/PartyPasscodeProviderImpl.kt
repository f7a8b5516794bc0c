/*
 * Keeps the party passcode dialog state in one MutableStateFlow, where null means no dialog is
 * shown. showInputPasscode opens the dialog from a relation, onPasscodeChanged and
 * setWrongPasscode adjust an open dialog, and closeInputPasscode resets the state to null.
 */
package com.lorsatra.wplay.party.partypage

import com.lorsatra.domain.cell.entity.relation.PartyPasscodeRelation
import com.lorsatra.wplay.party.reserve.ui.PartyPasscodeDialogState

import app.playback3.Passcode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update

internal class PartyPasscodeProviderImpl : PartyPasscodeProvider {
    private val _passcodeDialogState: MutableStateFlow<PartyPasscodeDialogState?> = MutableStateFlow(null)
    /**
     * Exposed read-only through asSharedFlow, so callers cannot assign the value directly.
     */
    override val passcodeDialogState: Flow<PartyPasscodeDialogState?> = _passcodeDialogState.asSharedFlow()

    override fun closeInputPasscode() {
        _passcodeDialogState.value = null
    }

    override fun onPasscodeChanged(passcode: Passcode) {
        // The safe-call copy keeps the state null when no dialog is open, so input or a
        // wrong-passcode report before showInputPasscode changes nothing.
        _passcodeDialogState.update { state ->
            state?.copy(
                inputPasscode = passcode,
                isWrongPasscode = false,
            )
        }
    }

    override fun setWrongPasscode() {
        _passcodeDialogState.update { state ->
            state?.copy(
                inputPasscode = Passcode(""),
                isWrongPasscode = true,
            )
        }
    }

    override fun showInputPasscode(relation: PartyPasscodeRelation) {
        _passcodeDialogState.value = PartyPasscodeDialogState(
            partyName = relation.partyName,
            hostName = relation.hostName,
            partyCode = relation.code,
            partyId = relation.partyId,
        )
    }
}
