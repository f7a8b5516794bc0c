/*
 * Builds a NetworkException for each failure route: an IO failure, a legacy error with an optional
 * parsed body, a Retrofit error response, and any other throwable. The legacy and response paths
 * turn the ErrorResponse into a CommonError. They then pass it, with the numeric code, through
 * resolveErrorType to choose the ErrorType. The IO and unknown paths use a fixed ErrorType whose
 * attributeValue becomes the error code, and they carry no CommonError.
 */
package app.error.mapper

import android.content.Context
import app.mapper2.toDto
import network.NetworkExceptionFactory
import app.network3.Logger2
import app.resources2.ResourceStrings
import com.lorsatra.domain.error.entity.CommonError
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.domain.share.entity.NetworkException.ErrorType
import com.lorsatra.remote.base.ErrorResponse
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Response

class NetworkExceptionFactoryImpl(private val context: Context) : NetworkExceptionFactory {
    companion object {
        // The error's symbol and code take precedence over the HTTP status code.
        private fun resolveErrorType(errorCode: Int, commonError: CommonError?): ErrorType? {
            // The symbol check runs first, so an over_aged_content body wins even if its code
            // would map to some other type.
            if (commonError?.symbol == "over_aged_content") {
                return ErrorType.OVER_AGED_CONTENT
            }
            // The HTTP code is the fallback both when there is no CommonError and when
            // getErrorType yields null for the body's code.
            return commonError?.let { ErrorType.getErrorType(it.code) } ?: ErrorType.getErrorType(errorCode)
        }
    }

    override fun createExceptionFromIOException(): NetworkException {
        // The IO path always reports NETWORK_TIME_OUT with an empty title and a localized
        // unstable-connection message.
        val type: ErrorType = ErrorType.NETWORK_TIME_OUT
        return NetworkException(
            errorCode = type.attributeValue,
            errorType = type,
            errorTitle = "",
            errorMessage = context.getString(ResourceStrings.error_server_connection_unstable_message),
            commonError = null,
        )
    }

    override fun createExceptionFromLegacyError(
        errorMessage: String?,
        errorCode: Int,
        errorResponse: ErrorResponse?,
    ): NetworkException {
        val commonError: CommonError? = errorResponse?.toDto()
        val resolveErrorType: ErrorType? = resolveErrorType(errorCode = errorCode, commonError = commonError)
        return NetworkException(
            errorCode = errorCode,
            errorType = resolveErrorType,
            errorTitle = commonError?.title.orEmpty(),
            errorMessage = commonError?.message ?: errorMessage.orEmpty(),
            commonError = commonError,
        )
    }

    override fun <T> createExceptionFromResponse(response: Response<T>): NetworkException {
        val responseBody: ResponseBody? = response.errorBody()
        val errorResponse: ErrorResponse? = if (responseBody != null) {
            try {
                // string() reads the error body stream. Any read or parse failure is logged and
                // treated as if there were no body.
                Gson().fromJson(responseBody.string(), ErrorResponse::class.java)
            } catch (throwable: Throwable) {
                Logger2.logException(throwable)
                null
            }
        } else {
            null
        }
        val code: Int = response.code()
        val commonError: CommonError? = errorResponse?.toDto()
        val resolveErrorType: ErrorType? = resolveErrorType(errorCode = code, commonError = commonError)
        // Title and message come from the raw ErrorResponse rather than from CommonError. With no
        // body message, the HTTP status message is used instead.
        return NetworkException(
            errorCode = code,
            errorType = resolveErrorType,
            errorTitle = errorResponse?.title.orEmpty(),
            errorMessage = errorResponse?.message ?: response.message(),
            commonError = commonError,
        )
    }

    override fun createUnknownException(throwable: Throwable): NetworkException {
        // Any throwable maps to Unknown, keeping only its message, or an empty string if the
        // message is null.
        val type: ErrorType = ErrorType.Unknown
        return NetworkException(
            errorCode = type.attributeValue,
            errorType = type,
            errorTitle = "",
            errorMessage = throwable.message.orEmpty(),
            commonError = null,
        )
    }
}
