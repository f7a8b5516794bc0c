/*
 * Passes a content code and mapping source to the repository's getPartyAble and returns its
 * result.
 */
package party.usecase

import connect.PartyRepository

class GetPartyAbleUseCase(
    private val partyRepository: PartyRepository,
) {
    suspend operator fun invoke(contentCode: String, mappingSource: String) =
        partyRepository.getPartyAble(contentCode, mappingSource)
}
