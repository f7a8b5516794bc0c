/*
 * Unfollows a party by party code and returns the repository's Result unchanged.
 */
package party.usecase

import connect.PartyRepository

class UnfollowPartyUseCase(
    private val partyRepository: PartyRepository
) {
    suspend operator fun invoke(partyCode: String): Result<Boolean> {
        return partyRepository.unfollowParty(partyCode = partyCode)
    }
}
