/*
 * Sends a rating, or a cancellation as a rating of 0, for one content item to the repository on
 * the IO dispatcher. It returns UserActions that copy wish and mehed unchanged from the input.
 */
package app.detail.usecase

import com.lorsatra.domain.content.entity.UserActions
import app.content.api.UserActionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.usecase3.SuspendUseCase

class OnClickRatingUseCase(
    val userActionRepository: UserActionRepository
) : SuspendUseCase<RatingRequestModel, UserActions>() {
    override suspend fun execute(input: RatingRequestModel): UserActions {
        return withContext(Dispatchers.IO) {
            val cancel = input.ratingCancel
            if (!cancel) {
                // The Double value is narrowed to Float. The rating in the result comes from the
                // repository's reply, not from the input.
                val rating = userActionRepository.rate(code = input.contentCode, rating = input.value.toFloat())
                UserActions(rating.rating, input.userActions.wish, input.userActions.mehed)
            } else {
                // A rating of 0 cancels the rating (the remote source sends it as a cancel).
                userActionRepository.rate(code = input.contentCode, rating = 0f)
                // The reply to the cancel call is not read; the rating is cleared to null locally.
                UserActions(null, input.userActions.wish, input.userActions.mehed)
            }
        }
    }
}
