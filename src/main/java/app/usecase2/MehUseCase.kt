/*
 * Marks one content code as meh, returning the repository's data or any thrown exception as a
 * Result.
 */
package app.usecase2

import app.rating5.MehData
import app.content.api.UserActionRepository

class MehUseCase(private val userActionRepository: UserActionRepository) {
    suspend operator fun invoke(code: String): Result<MehData> =
        runCatching { userActionRepository.meh(code) }
}
