/*
 * Runs party availability checks, follows and unfollows through PartyActionContract on coroutines
 * and publishes follow outcomes as events. initCoroutineScope must be called before
 * togglePartyFollow. Each toggle launches on that stored scope, picks follow or unfollow from the
 * action type, then emits either the type as a success or a wrapped failure on
 * followCompleteEvent.
 */
package com.lorsatra.wplay.party.action

import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PartyActionControllerImpl(
    private val partyActionContract: PartyActionContract,
) : PartyActionController {

    /**
     * Set only by initCoroutineScope; calling togglePartyFollow before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coroutineScope: CoroutineScope

    override fun checkPartyActionAvailable(
        relation: Relation,
        coroutineScope: CoroutineScope,
        block: () -> Unit
    ) {
        // Uses the caller's scope rather than the stored one, so this works before
        // initCoroutineScope, and block runs only when the check returns true.
        coroutineScope.launch {
            if (partyActionContract.isActionAvailableNow(relation)) block.invoke()
        }
    }

    override fun initCoroutineScope(coroutineScope: CoroutineScope) {
        // Builds a new scope from the given context; if that context holds a Job, cancelling the
        // original scope also cancels pending follow toggles.
        this.coroutineScope = CoroutineScope(coroutineScope.coroutineContext)
    }

    override fun togglePartyFollow(relation: FollowPartyRelation) {
        coroutineScope.launch {
            val result = when (relation.actionType) {
                FollowPartyRelation.Type.Follow -> partyActionContract.follow(relation.code.value)
                FollowPartyRelation.Type.Unfollow -> partyActionContract.unfollow(relation.code.value)
            }

            // The flow has no replay or buffer, so emit suspends until every current collector
            // takes the value, and an event emitted while nothing collects is lost.
            if (result.isSuccess) _followCompleteEvent.emit(Result.success(relation.actionType))
            // The cause is wrapped together with the action type, so collectors can tell whether a
            // follow or an unfollow failed.
            result.exceptionOrNull()?.let {
                _followCompleteEvent.emit(Result.failure(PartyFollowException(relation.actionType, it)))
            }
        }
    }

    private val _followCompleteEvent = MutableSharedFlow<Result<FollowPartyRelation.Type>>()
    override val followCompleteEvent: SharedFlow<Result<FollowPartyRelation.Type>> =
        _followCompleteEvent.asSharedFlow()
}
