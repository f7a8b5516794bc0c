/*
 * Declares the two analytics events sent from the party reservation confirmation.
 */
package com.lorsatra.wplay.party.make.reserve.stats

interface PartyReserveEventController {
    fun sendShowSuccessEvent(partyId: String, contentType: String, contentCode: String)
    fun sendClickToPartyPageEvent(partyId: String, contentType: String, contentCode: String)
}
