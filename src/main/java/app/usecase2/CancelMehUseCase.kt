/*
 * Cancels a meh on the given code through the repository, turning any thrown exception into a
 * failed Result.
 */
package app.usecase2

import app.rating5.MehData
import app.content.api.UserActionRepository

class CancelMehUseCase(
    private val userActionRepository: UserActionRepository,
) {
    suspend operator fun invoke(code: String): Result<MehData> = runCatching {
        userActionRepository.cancelMeh(code)
    }
}
