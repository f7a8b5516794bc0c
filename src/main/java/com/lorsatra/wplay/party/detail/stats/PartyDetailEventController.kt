/*
 * Declares the analytics calls the party detail screen makes: three clicks tied to a party and a
 * content item, a follow click and a screen-show event.
 */
package com.lorsatra.wplay.party.detail.stats

import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation

interface PartyDetailEventController {
    fun sendClickCancelReservationEvent(partyId: String, contentType: String, contentId: String)
    fun sendClickContentEvent(partyId: String, contentType: String, contentId: String)
    fun sendClickEnterEvent(partyId: String, contentType: String, contentId: String)
    fun sendClickFollowEvent(relation: FollowPartyRelation)
    fun sendShowEvent()
}
