/*
 * Cancels a wish on the given code through the repository, turning any thrown exception into a
 * failed Result.
 */
package app.usecase2

import app.rating5.WishData
import app.content.api.UserActionRepository

class CancelWishUseCase(
    private val userActionRepository: UserActionRepository,
) {
    suspend operator fun invoke(code: String): Result<WishData> = runCatching {
        userActionRepository.cancelWish(code)
    }
}
