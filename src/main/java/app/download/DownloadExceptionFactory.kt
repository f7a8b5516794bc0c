/*
 * Turns any failure from the download flow into a DownloadException subtype. A DownloadException
 * is returned unchanged. A NetworkException or a Retrofit HttpException is brought to a
 * NetworkException, and its commonError symbol, type and code then pick the subtype. Any other
 * throwable becomes Unknown.
 */
package app.download

import com.lorsatra.domain.download.exception.DownloadException
import com.lorsatra.domain.share.entity.NetworkException
import network.NetworkExceptionFactory
import java.net.HttpURLConnection
import retrofit2.HttpException

class DownloadExceptionFactory(private val networkExceptionFactory: NetworkExceptionFactory) {
    fun createDownloadException(throwable: Throwable): DownloadException {
        if (throwable is DownloadException) {
            return throwable
        }

        // If an HttpException's response() is null, createExceptionFromIOException is used
        // instead.
        val networkException = when (throwable) {
            is NetworkException -> throwable
            is HttpException -> throwable.response()?.let { networkExceptionFactory.createExceptionFromResponse(it) }
                ?: networkExceptionFactory.createExceptionFromIOException()
            else -> return DownloadException.Unknown(throwable)
        }

        return when {
            networkException.commonError?.symbol == "client_count_limit_exceeded" -> DownloadException.ClientLimitReached(networkException)
            // This case needs the symbol, the type and HTTP 409 all at once. A ping_error with
            // status 500 goes on to the code check.
            networkException.commonError?.symbol == "ping_error" &&
                networkException.commonError?.type == "Moneta::TokenService::TokenConflict" &&
                networkException.errorCode == HttpURLConnection.HTTP_CONFLICT ->
                DownloadException.PingPayloadConflict(networkException)
            else -> {
                // A null commonError or an unlisted code gives Unknown, which wraps the original
                // throwable and not the converted exception.
                when (networkException.commonError?.code) {
                    2031, 3001 -> DownloadException.InvalidTicket(networkException)
                    3022 -> DownloadException.DownloadableDeviceLimitReached(networkException)
                    else -> DownloadException.Unknown(throwable)
                }
            }
        }
    }
}
