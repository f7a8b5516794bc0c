/*
 * Declares the party-creation behaviour that the fragment takes on by delegation: binding setup,
 * creating a party from the arguments bundle and the view model, name checking, and error dialogs.
 * The companion keys name the argument entries that the fragment's createArgument writes.
 */
package com.lorsatra.wplay.party.make

import android.content.Context
import android.os.Bundle

import com.lorsatra.wplay.core.view.text.FormatString

import kj.FragMakePartyBinding

interface PartyMakeProvider {

    fun setup(context: Context, binding: FragMakePartyBinding)
    fun makeParty(context: Context, viewModel: PartyMakeViewModel, arguments: Bundle?, binding: FragMakePartyBinding)
    fun isPartyNameValidation(partyName: String): Boolean
    fun showErrorDialog(context: Context, message: FormatString)

    companion object {
        const val CONTENT_CODE = "content_code"
        const val CURRENT_SEC = "current_sec"
        const val MAPPING_SOURCE = "mapping_source"
    }
}
