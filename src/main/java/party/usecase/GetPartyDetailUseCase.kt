/*
 * Fetches one party's detail by its code and returns the repository's Result unchanged.
 */
package party.usecase

import app.party3.PartyDetailData
import connect.PartyRepository

class GetPartyDetailUseCase(
    private val partyRepository: PartyRepository
) {
    suspend operator fun invoke(partyCode: String): Result<PartyDetailData> {
        return partyRepository.getPartyDetail(partyCode)
    }
}
