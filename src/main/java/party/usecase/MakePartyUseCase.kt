/*
 * Creates a party after running the request's content code and mapping source through the
 * play-target lookup, then sends the looked-up values in place of the given ones.
 */
package party.usecase

import app.party.model.PartyCodeSet
import connect.PartyRepository
import party.request.MakePartyRequest

class MakePartyUseCase(
    private val partyRepository: PartyRepository,
    private val getPlayTargetDataUseCase: GetPlayTargetDataUseCase
) {
    suspend operator fun invoke(makePartyRequest: MakePartyRequest): Result<PartyCodeSet> {
        val playTargetDataResult = getPlayTargetDataUseCase(makePartyRequest.contentCode, makePartyRequest.mappingSource)

        // A failed lookup is returned as it is. A repository failure, or anything thrown inside
        // the block, becomes a failed Result through mapCatching.
        return playTargetDataResult.mapCatching { playTargetData ->
            val request = makePartyRequest.copy(
                contentCode = playTargetData.contentCode,
                mappingSource = playTargetData.mappingSource
            )
            partyRepository.makeParty(makePartyRequest = request).getOrThrow()
        }
    }
}
