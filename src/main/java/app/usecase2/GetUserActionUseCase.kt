/*
 * Fetches the user's action for one content code, wrapping any exception thrown by the repository
 * in a failed Result.
 */
package app.usecase2

import app.content.api.UserActionRepository
import com.lorsatra.domain.content.entity.UserAction

class GetUserActionUseCase(private val userActionRepository: UserActionRepository) {
    suspend operator fun invoke(contentCode: String): Result<UserAction> = runCatching {
        userActionRepository.getUserAction(contentCode)
    }
}
