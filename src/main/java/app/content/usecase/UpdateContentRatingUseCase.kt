package app.content.usecase

import action.UserActionApi
import app.comment.CommentLoader
import app.comment.UpdateContentRatingRequest
import app.comment.UpdateContentRatingResponse
import app.network2.ApiClients
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves a content rating through the user action API's ratings call, or cancels it when the
 * request does not save (a rating of zero or less). The answer echoes the request. The API is
 * reached through ApiClients' shared Retrofit, as the tree's other no-argument request helpers do.
 */
class UpdateContentRatingUseCase : CommentLoader {
    override suspend fun invoke(request: UpdateContentRatingRequest): UpdateContentRatingResponse = withContext(Dispatchers.IO) {
        val api = ApiClients.retrofit.create(UserActionApi::class.java)
        if (request.isSave) {
            api.rate(request.contentCode, request.rating, false, null)
        } else {
            api.cancelRate(request.contentCode)
        }
        UpdateContentRatingResponse.of(request)
    }
}
