package app.content.usecase

import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.ErrorResponse

/**
 * Error handling of the content comments request (MultiTypeDispatcher kind 6 forwards here). Like the
 * seasons request's (SiblingSeasonsLoader), it gives the error no handling of its own: the request's
 * error dialog is what the user sees.
 */
object FetchContentCommentsAction {
    @JvmStatic
    fun onCommentsError(endpoint: ApiEndpoint?, method: String?, httpStatusCode: Int, errorResponse: ErrorResponse?) {
    }
}
