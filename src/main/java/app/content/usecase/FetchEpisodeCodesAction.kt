package app.content.usecase

import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.ErrorResponse

/**
 * Error handling of the episode codes request (MultiTypeDispatcher kind 7 forwards here). Like the
 * seasons request's (SiblingSeasonsLoader), it gives the error no handling of its own.
 */
object FetchEpisodeCodesAction {
    @JvmStatic
    fun onEpisodeCodesError(endpoint: ApiEndpoint?, method: String?, httpStatusCode: Int, errorResponse: ErrorResponse?) {
    }
}
