package app.detail.usecase

import com.lorsatra.domain.content.entity.UserActions
import app.content.api.UserActionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.usecase3.SuspendUseCase

/**
 * Rates or cancels a rating for one content and returns the user actions with only the rating
 * changed; wish and meh state are copied from the request.
 */
class OnClickRatingUseCase(
    val userActionRepository: UserActionRepository
) : SuspendUseCase<RatingRequestModel, UserActions>() {
    override suspend fun execute(input: RatingRequestModel): UserActions {
        return withContext(Dispatchers.IO) {
            val cancel = input.ratingCancel
            if (!cancel) {
                // The returned rating comes from the repository result, not from input.value.
                val rating = userActionRepository.rate(contentCode = input.contentCode, rate = input.value)
                UserActions(rating.rate, input.userActions.isWished, input.userActions.mehed)
            } else {
                userActionRepository.cancelRate(contentCode = input.contentCode)
                // After a cancel the rating is null.
                UserActions(null, input.userActions.isWished, input.userActions.mehed)
            }
        }
    }
}
