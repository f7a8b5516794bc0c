/*
 * Reserves a party after running the request's content code and mapping source through the
 * play-target lookup, then sends the looked-up values in place of the given ones.
 */
package party.usecase

import app.party.model.PartyCodeSet
import connect.PartyRepository
import party.request.ReservePartyRequest

class ReservePartyUseCase(
    private val partyRepository: PartyRepository,
    private val getPlayTargetDataUseCase: GetPlayTargetDataUseCase
) {
    suspend operator fun invoke(reservePartyRequest: ReservePartyRequest): Result<PartyCodeSet> {
        val playTargetDataResult = getPlayTargetDataUseCase(reservePartyRequest.contentCode, reservePartyRequest.mappingSource)

        return playTargetDataResult.mapCatching { playTargetData ->
            val request = reservePartyRequest.copy(
                contentCode = playTargetData.contentCode,
                mappingSource = playTargetData.mappingSource
            )
            // Inside mapCatching, getOrThrow turns a repository failure back into a failed Result.
            // A failed lookup skips the reserve call entirely.
            partyRepository.reserveParty(reservePartyRequest = request).getOrThrow()
        }
    }
}
