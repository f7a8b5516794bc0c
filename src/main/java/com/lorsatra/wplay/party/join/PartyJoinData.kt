/*
 * Immutable value grouping a party's id, referrer, content type and code with host, commentary,
 * reservation, visibility and control flags.
 */
package com.lorsatra.wplay.party.join

import com.lorsatra.domain.party.entity.PartyId

data class PartyJoinData(
    val partyId: PartyId,
    val referrer: String,
    val isHost: Boolean,
    val isCommentary: Boolean,
    val contentType: String,
    val contentCode: String,
    val isReserved: Boolean,
    val isPublic: Boolean,
    val isHostControlOnly: Boolean
)
