/*
 * Loads the party page data, turning any exception the repository throws into a failed Result.
 */
package party.usecase

import connect.PartyRepository
import partypage.PartyPageData

class GetPartyPageDataUseCase(
    private val repository: PartyRepository
) {
    suspend operator fun invoke(): Result<PartyPageData> {
        return kotlin.runCatching {
            repository.getPartyPageData()
        }
    }
}
