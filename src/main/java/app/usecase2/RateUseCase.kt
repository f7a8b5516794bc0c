/*
 * Submits a rating for one content code and wraps the repository's reply, or any exception it
 * throws, in a Result.
 */
package app.usecase2

import app.rating5.RatingData
import app.content.api.UserActionRepository

class RateUseCase(private val userActionRepository: UserActionRepository) {
    /**
     * When the caller omits size it is sent as -1; every argument is forwarded by name without
     * change.
     */
    suspend operator fun invoke(
        code: String,
        rating: Float,
        needsContents: Boolean,
        size: Int = -1
    ): Result<RatingData> = runCatching {
        userActionRepository.rate(
            code = code,
            rating = rating,
            needsContents = needsContents,
            size = size
        )
    }
}
