/*
 * Input for OnClickRatingUseCase; when ratingCancel is true, value is ignored.
 */
package app.detail.usecase

import com.lorsatra.domain.content.entity.UserActions

data class RatingRequestModel(
    val contentCode: String,
    val value: Double,
    val ratingCancel: Boolean,
    val userActions: UserActions
)
