/*
 * Asks the repository to follow the party identified by the code.
 */
package party.usecase

import connect.PartyRepository

class FollowPartyUseCase(
    private val partyRepository: PartyRepository,
) {
    suspend operator fun invoke(partyCode: String) = partyRepository.followParty(partyCode)
}
