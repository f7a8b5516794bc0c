/*
 * Bundles three party use cases behind one object and forwards each call to its use case: an
 * availability check for a relation, and follow and unfollow by party code.
 */
package com.lorsatra.wplay.party.action

import com.lorsatra.domain.cell.entity.relation.Relation
import party.usecase.FollowPartyUseCase
import party.usecase.IsPartyActionAvailableNowUseCase
import party.usecase.UnfollowPartyUseCase

class PartyActionContract(
    private val isActionAvailableNow: IsPartyActionAvailableNowUseCase,
    private val followParty: FollowPartyUseCase,
    private val unfollowParty: UnfollowPartyUseCase,
) {
    suspend fun isActionAvailableNow(relation: Relation): Boolean {
        return isActionAvailableNow.invoke(relation)
    }

    /**
     * The party code is a plain string here, and the Result comes back exactly as the use case
     * returns it.
     */
    suspend fun follow(partyCode: String): Result<Boolean> {
        return followParty.invoke(partyCode)
    }

    suspend fun unfollow(partyCode: String): Result<Boolean> {
        return unfollowParty.invoke(partyCode)
    }
}
