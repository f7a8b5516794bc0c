/*
 * Sends a ping for a content code and suspends until the callback-based request builder answers.
 * sendPing builds a PING_V2 request with the content code and params, without the retry dialog,
 * and hands the continuation to two callbacks. One resumes with the PingResponse. The other
 * resumes with an exception that networkExceptionFactory builds from the legacy error tag, code
 * and body.
 */
package party2

import app.network2.ApiRequestBuilder
import app.network2.ErrorCallback
import app.network2.ResponseCallback
import app.ping2.PingService
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.remote.model.PingResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import network.NetworkExceptionFactory
import playback.ping.PingRequest

class PlayerServiceImpl(
    private val networkExceptionFactory: NetworkExceptionFactory,
) : PingService {
    private class PingSuccessCallback(
        private val continuation: CancellableContinuation<PingResponse>
    ) : ResponseCallback<PingResponse> {
        override fun onSuccess(endpoint: ApiEndpoint?, result: PingResponse) {
            continuation.resume(result)
        }
    }

    /**
     * Holds the service only to reach its private networkExceptionFactory.
     */
    private class PingErrorCallback(
        private val continuation: CancellableContinuation<PingResponse>,
        private val service: PlayerServiceImpl
    ) : ErrorCallback {
        override fun onError(
            endpoint: ApiEndpoint?, tag: String?, code: Int, response: ErrorResponse?
        ) {
            // Both callbacks resume the same continuation, so the request must deliver only one of
            // them; a second resume throws IllegalStateException.
            continuation.resumeWithException(
                service.networkExceptionFactory.createExceptionFromLegacyError(tag, code, response)
            )
        }
    }

    override suspend fun sendPing(pingRequest: PingRequest): PingResponse =
        suspendCancellableCoroutine { continuation ->
            ApiRequestBuilder<PingResponse>(
                ApiEndpoint.PING_V2.setApi(pingRequest.contentCode)
            ).withParams(pingRequest.params)
                .ignoreRetryDialog()
                .responseTo(PingSuccessCallback(continuation))
                .setErrorCallback(PingErrorCallback(continuation, this))
                .request()
        }
}
