/*
 * Applies a rating to one content item. A wished item has its wish cancelled first, then the
 * rating is sent, with 0 sent when the rating is cancelled; the meh state passes through
 * unchanged.
 */
package app.detail.usecase

import com.lorsatra.domain.content.entity.UserActions

private suspend fun OnClickRatingUseCase.execute(parameters: RatingRequestModel): UserActions {
    val contentCode = parameters.contentCode
    val isWished =
        if (parameters.userActions.wish) {
            userActionRepository.cancelWish(contentCode).isWished
        } else {
            parameters.userActions.wish
        }
    val rating =
        if (parameters.ratingCancel) {
            userActionRepository.rate(contentCode, 0f)
        } else {
            userActionRepository.rate(contentCode, parameters.value.toFloat())
        }
    return UserActions(
        rating = rating.rating,
        wish = isWished,
        mehed = parameters.userActions.mehed,
    )
}
