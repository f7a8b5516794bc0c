/*
 * Declares the party action API: an availability check that runs a callback, follow toggling, and
 * a shared flow that reports each toggle's outcome. In PartyActionControllerImpl,
 * initCoroutineScope must be called before togglePartyFollow.
 */
package com.lorsatra.wplay.party.action

import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

interface PartyActionController {
    val followCompleteEvent: SharedFlow<Result<FollowPartyRelation.Type>>

    fun checkPartyActionAvailable(
        relation: Relation,
        coroutineScope: CoroutineScope,
        block: () -> Unit
    )

    fun initCoroutineScope(coroutineScope: CoroutineScope)
    fun togglePartyFollow(relation: FollowPartyRelation)
}
