/*
 * Marks the tutorial for a domain as completed through the repository; any thrown exception
 * becomes a failed Result.
 */
package app.usecase2

import app.content.api.UserActionRepository
import com.lorsatra.domain.share.entity.Domain

class CompleteTutorialUseCase(
    private val userActionRepository: UserActionRepository,
) {
    suspend operator fun invoke(domain: Domain): Result<Boolean> = runCatching {
        userActionRepository.completeTutorial(domain)
    }
}
