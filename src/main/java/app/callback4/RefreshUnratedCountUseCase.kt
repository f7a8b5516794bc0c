/*
 * Refreshes the count of unrated content and reports success, or any thrown exception, as a
 * Result.
 */
package app.callback4

import app.content.api.UserActionRepository
import javax.inject.Inject

class RefreshUnratedCountUseCase @Inject constructor(
    private val userActionRepository: UserActionRepository,
) {
    suspend operator fun invoke(): Result<Unit> = runCatching { userActionRepository.refreshUnratedContentCount() }
}
