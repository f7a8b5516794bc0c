/*
 * Submits a rating value for one content code, turning any exception thrown by the repository into
 * a failed Result.
 */
package app.usecase2

import app.rating5.RatingData
import app.content.api.UserActionRepository

class SubmitRateUseCase(private val repository: UserActionRepository) {

    suspend operator fun invoke(
        contentCode: String,
        ratingValue: Float
    ): Result<RatingData> = runCatching {
        // Only code and rating are passed, so every other parameter takes the default that the
        // repository's rate declares.
        repository.rate(
            code = contentCode,
            rating = ratingValue,
        )
    }

}
