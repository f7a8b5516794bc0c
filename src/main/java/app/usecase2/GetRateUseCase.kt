/*
 * Looks up the rate value for a content code and returns any repository exception as a failed
 * Result instead of throwing.
 */
package app.usecase2

import app.content.api.UserActionRepository

class GetRateUseCase(
    private val repository: UserActionRepository
) {
    suspend operator fun invoke(contentCode: String): Result<Double> {
        return runCatching {
            repository.getRate(contentCode)
        }
    }
}
