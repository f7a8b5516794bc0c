/*
 * Echoes a rating request back as a response with its content code and rating, leaving out isSave.
 */
package app.comment

data class UpdateContentRatingResponse(
    val contentCode: String,
    val rating: Float,
) {
    companion object {
        fun of(request: UpdateContentRatingRequest): UpdateContentRatingResponse {
            return UpdateContentRatingResponse(request.contentCode, request.rating)
        }
    }
}
