/*
 * Declares analytics calls for a party page: one view event, cell clicks, and follow actions.
 */
package com.lorsatra.wplay.party.stats

import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.cell.entity.relation.Relation

interface PartyPageEventController {
    fun sendViewEvent()
    fun sendClickEvent(relation: Relation, rowType: String?, cellType: String?)
    fun sendFollowEvent(relation: FollowPartyRelation)
}
