/*
 * Declares the contract for a party passcode dialog: a flow of its nullable state, plus calls to
 * open it from a relation, update the input, flag a wrong entry and close it.
 */
package com.lorsatra.wplay.party.partypage

import com.lorsatra.domain.cell.entity.relation.PartyPasscodeRelation
import com.lorsatra.wplay.party.reserve.ui.PartyPasscodeDialogState

import kotlinx.coroutines.flow.Flow

import app.playback3.Passcode

interface PartyPasscodeProvider {
    val passcodeDialogState: Flow<PartyPasscodeDialogState?>

    fun onPasscodeChanged(passcode: Passcode)

    fun setWrongPasscode()

    fun closeInputPasscode()

    fun showInputPasscode(relation: PartyPasscodeRelation)
}
