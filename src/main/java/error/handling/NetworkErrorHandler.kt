/*
 * Maps failed Results to network exceptions and publishes each accepted failure as the single
 * current value of a StateFlow. The handleError variants pass failures to reportErrorCase, which
 * logs the exception and replaces the report unless a dialog report is still pending.
 */
package error.handling

import app.network3.Logger2
import app.retry.RetryClickListener
import com.lorsatra.domain.share.entity.NetworkException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.NetworkExceptionFactory
import retrofit2.HttpException
import java.io.IOException

class NetworkErrorHandler constructor(
    private val networkExceptionFactory: NetworkExceptionFactory,
) : ErrorHandler {
    private val mutableNeedToHandleError = MutableStateFlow<NetworkErrorReportModel?>(null)
    override val needToHandleError = mutableNeedToHandleError.asStateFlow()

    override fun getNetworkException(throwable: Throwable): NetworkException =
        when (throwable) {
            is NetworkException -> throwable
            is HttpException -> {
                // An HttpException with no response is treated like an I/O failure.
                throwable.response()?.let {
                    networkExceptionFactory.createExceptionFromResponse(it)
                } ?: networkExceptionFactory.createExceptionFromIOException()
            }

            is IOException -> networkExceptionFactory.createExceptionFromIOException()
            else -> networkExceptionFactory.createUnknownException(throwable)
        }

    override fun <T> Result<T>.handleError(
        handlingType: ErrorHandlingType,
        retryCallback: RetryClickListener?,
    ): Result<T> {
        // Only a failure reports anything; a success passes through unchanged.
        this.onFailure { throwable ->
            reportErrorCase(handlingType, throwable, retryCallback)
        }
        return this
    }

    override fun <T> Result<T>.handleErrorOnDialog(retryCallback: RetryClickListener?): Result<T> = handleError(ErrorHandlingType.DIALOG, retryCallback)
    override fun <T> Result<T>.handleErrorOnErrorPage(retryCallback: RetryClickListener?): Result<T> =
        handleError(ErrorHandlingType.ERROR_PAGE, retryCallback)

    override fun reportErrorCase(handlingType: ErrorHandlingType, exception: Throwable, retryCallback: RetryClickListener?) {
        // A new report is accepted when there is none, or the current one has isNotHandled false,
        // or the new one is ERROR_PAGE. For example, while a DIALOG report is still unhandled, a
        // second DIALOG failure is dropped, but an ERROR_PAGE failure replaces it.
        if (mutableNeedToHandleError.value?.isNotHandled != true || handlingType == ErrorHandlingType.ERROR_PAGE) {
            Logger2.logException(exception)
            // tryEmit on a StateFlow never fails, but collectors are not notified again if the new
            // model equals the current one.
            mutableNeedToHandleError.tryEmit(
                NetworkErrorReportModel(
                    handlingType = handlingType,
                    exception = getNetworkException(exception),
                    retryCallback = retryCallback,
                )
            )
        }
    }
}
