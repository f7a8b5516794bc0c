/*
 * Failure that records which follow action failed and keeps the underlying error as its cause.
 */
package com.lorsatra.wplay.party.action

import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation

class PartyFollowException(
    val actionType: FollowPartyRelation.Type,
    val exception: Throwable
) : Throwable(exception)
