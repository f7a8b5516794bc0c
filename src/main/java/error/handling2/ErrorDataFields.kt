/*
 * Turns an exception from a network call into an error code, type, title, message and symbol.
 * These are kept alongside the caller's retry listener, callbacks and dialog settings, which error
 * handlers read. setException must be called before any derived getter, because they all read a
 * lateinit metadata record. For an HTTP error, a PredefinedHttpException JSON body takes
 * precedence over the status line. A missing response or an I/O error becomes a network timeout,
 * and any other exception becomes Unknown.
 */
package error.handling2

import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApplication
import com.lorsatra.wplay.network.PredefinedHttpException
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import app.network2.ErrorCallback
import com.lorsatra.domain.share.entity.NetworkException.ErrorType
import app.retry.RetryClickListener
import retrofit2.HttpException
import retrofit2.Response

class ErrorDataFields(
    val queryType: ApiEndpoint?,
    val retryCallback: RetryClickListener
) {
    var errorCallback: ErrorCallback? = null
    var onErrorDialogCancelActionCallback: (() -> Unit)? = null
    var ignoreRetryDialog = false
    var callActivityHash = 0

    /**
     * Each setException call replaces this whole record. Reading a derived property before the
     * first call throws UninitializedPropertyAccessException.
     */
    private lateinit var errorMetadata: ErrorMetadata

    val errorCode: Int
        get() = errorMetadata.errorCode

    val errorMessage: String
        get() = errorMetadata.errorMessage

    val errorResponse: ErrorResponse?
        get() = errorMetadata.errorResponse

    val errorTitle: String
        get() = errorMetadata.errorTitle

    val errorType: ErrorType?
        get() = errorMetadata.errorType

    val symbol: String?
        get() = errorMetadata.symbol

    /**
     * Retry is offered unless the code is in the 4xx range or the type is a 502/503/504 variant.
     * For code 404, 404/100 = 4, so the result is false. For code 500 the result is 5, so it
     * depends only on the type.
     */
    val isRetryAvailable: Boolean
        get() = errorCode / 100 != 4 && errorType != ErrorType.INTERNAL_SERVER_ERROR_502 &&
                errorType != ErrorType.INTERNAL_SERVER_ERROR_503 && errorType != ErrorType.INTERNAL_SERVER_ERROR_504

    private fun createNetworkTimeOutMetadata(): ErrorMetadata {
        val errorType = ErrorType.NETWORK_TIME_OUT
        return ErrorMetadata(
            errorType.attributeValue,
            errorType,
            "",
            WPlayApplication.context.getString(R.string.error_message_network_connect_failed),
            null,
            null
        )
    }

    fun setException(exception: Exception) {
        errorMetadata = when (exception) {
            is HttpException -> {
                val response: Response<*>? = exception.response()
                // An HttpException with no response is handled like a lost connection.
                if (response == null) {
                    createNetworkTimeOutMetadata()
                } else {
                    var errorResponse: ErrorResponse? = null
                    try {
                        errorResponse =
                            if (exception is PredefinedHttpException) Gson().fromJson<ErrorResponse>(
                                exception.errorBody,
                                ErrorResponse::class.java
                            ) else null
                    } catch (ignored: JsonSyntaxException) {
                        // An unparsable error body falls back to the HTTP status.
                    }

                    val errorCode: Int = response.code()
                    val errorMessage: String = response.message()

                    // The over_aged_content symbol wins outright. Otherwise the body's own code is
                    // looked up first, and the HTTP status is used only when that lookup returns
                    // null.
                    val errorType =
                        if (errorResponse != null && errorResponse.symbol == "over_aged_content")
                            ErrorType.OVER_AGED_CONTENT
                        else if (errorResponse != null) ErrorType.getErrorType(errorResponse.code) ?: ErrorType.getErrorType(errorCode)
                        else ErrorType.getErrorType(errorCode)
                    val errorTitle = errorResponse?.title ?: ""
                    // Body fields override the status line. With no parsed body, the title is
                    // empty and the message is the HTTP reason phrase.
                    val errorMessageResponse = errorResponse?.message ?: errorMessage

                    ErrorMetadata(
                        errorCode,
                        errorType,
                        errorTitle,
                        errorMessageResponse,
                        errorResponse?.symbol,
                        errorResponse
                    )
                }
            }
            is IOException -> createNetworkTimeOutMetadata()
            else -> {
                // Exceptions that are neither HTTP nor I/O keep their own message, or an empty
                // one.
                val errorType = ErrorType.Unknown
                ErrorMetadata(
                    errorType.attributeValue,
                    errorType,
                    "",
                    exception.message ?: "",
                    null,
                    null
                )
            }
        }
    }

    private data class ErrorMetadata(
        val errorCode: Int,
        val errorType: ErrorType?,
        val errorTitle: String,
        val errorMessage: String,
        val symbol: String?,
        val errorResponse: ErrorResponse?
    )
}
