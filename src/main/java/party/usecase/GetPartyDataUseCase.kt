/*
 * Fetches party data for a code, with an optional passcode, and throws the repository's failure
 * instead of returning a Result.
 */
package party.usecase

import connect.PartyRepository

class GetPartyDataUseCase(
    private val partyRepository: PartyRepository,
) {
    suspend operator fun invoke(partyCode: String, passcode: String? = null) =
        partyRepository.getPartyData(partyCode, passcode).getOrThrow()
}
