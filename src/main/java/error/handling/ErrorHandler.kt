/*
 * Contract for turning failures into network exceptions and publishing them as one observable
 * report, which tells the UI whether to show a dialog or an error page, with an optional retry.
 */
package error.handling

import app.retry.RetryClickListener
import com.lorsatra.domain.share.entity.NetworkException
import kotlinx.coroutines.flow.StateFlow

interface ErrorHandler {
    val needToHandleError: StateFlow<NetworkErrorReportModel?>
    fun getNetworkException(throwable: Throwable): NetworkException

    /**
     * Reports a failure as a side effect and hands back the same Result, so calls can be chained.
     */
    fun <T> Result<T>.handleError(
        handlingType: ErrorHandlingType,
        retryCallback: RetryClickListener? = null,
    ): Result<T>
    fun <T> Result<T>.handleErrorOnDialog(retryCallback: RetryClickListener? = null): Result<T>
    fun <T> Result<T>.handleErrorOnErrorPage(retryCallback: RetryClickListener? = null): Result<T>
    fun reportErrorCase(handlingType: ErrorHandlingType, exception: Throwable, retryCallback: RetryClickListener?)
}
