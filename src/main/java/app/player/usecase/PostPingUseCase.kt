package app.player.usecase

import app.mapper2.toDto
import app.network2.ApiRequestBuilder
import app.network2.ErrorCallback
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.remote.model.PingResponse
import com.lorsatra.tv.dto.TvPlayerErrorException
import kotlin.coroutines.suspendCoroutine
import player.error.TvPlayerError

/**
 * Error codes that end the suspended call with a player error; other errors end it with a plain
 * failure, which the player does not show.
 */
private const val BAD_REQUEST_RUSHED = 406
private const val BAD_REQUEST_WAIT = 409

internal class PostPingUseCase {
    suspend operator fun invoke(
        contentCode: String,
        params: Map<String, String?>
    ): PingResponse =
        suspendCoroutine { cont ->
            ApiRequestBuilder<PingResponse>(ApiEndpoint.PING_V2.setApi(contentCode))
                .withParams(params)
                .responseTo(object : ResponseCallback<PingResponse> {
                    override fun onSuccess(queryType: ApiEndpoint, result: PingResponse) {
                        cont.resumeWith(Result.success(result))
                    }
                })
                .setErrorCallback(object : ErrorCallback {
                    override fun onError(
                        queryType: ApiEndpoint?,
                        message: String?,
                        code: Int,
                        response: ErrorResponse?
                    ) {
                        // 406, 409 and 8xx codes fail the request with a player error
                        if (code == BAD_REQUEST_RUSHED || code == BAD_REQUEST_WAIT || code / 100 == 8) {
                            val playerError = TvPlayerError(
                                errorCode = code,
                                errorMessage = message,
                                commonError = response?.toDto()
                            )
                            // The error is wrapped so callers can catch a TvPlayerErrorException
                            // carrying the code, message and mapped error body.
                            cont.resumeWith(Result.failure(TvPlayerErrorException(playerError)))
                        } else {
                            // Other errors still end the call, so the caller does not hang.
                            cont.resumeWith(Result.failure(Exception(message)))
                        }
                    }

                })
                .ignoreRetryDialog()
                .request()
        }
}
