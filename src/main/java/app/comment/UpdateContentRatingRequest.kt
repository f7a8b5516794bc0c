/*
 * Builds rating-update requests from an evaluation, a season rating or a bare content code. Both
 * object overloads take the code from their argument and pass it on to the string overload, so
 * isSave is derived in one place.
 */
package app.comment

import com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluate
import com.lorsatra.tv.ui.content.view.evaluate.anoterSeason.TvRatingSeason

data class UpdateContentRatingRequest(
    val contentCode: String,
    val rating: Float,
    val isSave: Boolean,
) {
    companion object {
        fun of(evaluate: TvContentEvaluate, rating: Float): UpdateContentRatingRequest {
            return of(evaluate.code, rating)
        }

        fun of(tvRatingSeason: TvRatingSeason, rating: Float): UpdateContentRatingRequest {
            return of(tvRatingSeason.contentCode, rating)
        }

        /**
         * isSave is true only when the rating is above zero, so 3.5f gives true while 0f or any
         * negative rating gives false.
         */
        fun of(contentCode: String, rating: Float): UpdateContentRatingRequest {
            return UpdateContentRatingRequest(contentCode, rating, rating > 0f)
        }
    }
}
