/*
 * Decides whether the action behind a relation can be taken now. Some relation kinds get an answer
 * at once. For follow and party relations, the code looks up the cached party cell and lets its
 * computed start status choose the answer.
 */
package party.usecase

import app.party.model.PartyStatus
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.cell.entity.relation.PartyDetailRelation
import com.lorsatra.domain.cell.entity.relation.PartyMoreRelation
import com.lorsatra.domain.cell.entity.relation.PartyPasscodeRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import connect.PartyRepository

class IsPartyActionAvailableNowUseCase(
    private val repository: PartyRepository,
    private val getPartyReserveStateUseCase: GetPartyStartStatusUseCase
) {
    suspend operator fun invoke(relation: Relation): Boolean {
        // Passcode, more and detail actions do not depend on the party's state.
        val partyCode = when (relation) {
            is FollowPartyRelation -> relation.code
            is PartyRelation -> relation.code
            is PartyPasscodeRelation -> return true
            is PartyMoreRelation, is PartyDetailRelation -> return true
            else -> return false
        }

        // If the cache lookup fails or finds nothing, the action counts as unavailable and no
        // error is passed on.
        val cell = repository.getCachedPartyCell(partyCode = partyCode.value)
            .getOrNull() ?: return false

        // Reserved allows only follow relations, cancelled and closed allow only party relations,
        // and ended allows nothing. For example, a PartyRelation on a reserved party gives false.
        return when (
            getPartyReserveStateUseCase(
                startTime = cell.startTimeMs,
                serverClientTimestampDifference = cell.serverClientTimestampDifference,
                isCanceled = cell.isCanceled
            )
        ) {
            is PartyStatus.Reserved -> relation is FollowPartyRelation
            PartyStatus.Cancelled -> relation is PartyRelation
            PartyStatus.Closed -> relation is PartyRelation
            PartyStatus.Ended -> false
        }
    }
}
