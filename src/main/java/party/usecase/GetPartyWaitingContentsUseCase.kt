/*
 * Fetches the party waiting contents as text, returning the repository's Result unchanged.
 */
package party.usecase

import connect.PartyRepository

class GetPartyWaitingContentsUseCase(
    private val repository: PartyRepository
) {
    suspend operator fun invoke(): Result<String> {
        return repository.getPartyWaitingContents()
    }
}
