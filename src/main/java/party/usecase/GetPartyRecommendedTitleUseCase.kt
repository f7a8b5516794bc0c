/*
 * Fetches the recommended party title; any exception the repository throws becomes a failed
 * Result.
 */
package party.usecase

import connect.PartyRepository

class GetPartyRecommendedTitleUseCase(
    private val repository: PartyRepository
) {
    suspend operator fun invoke(): Result<String> {
        return runCatching {
            repository.getRecommendedTitle()
        }
    }
}
