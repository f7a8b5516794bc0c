/*
 * Maps a caught exception to the ApiErrorHandler that presents it. It first loads the exception
 * into the shared ErrorDataFields so that the error type and retry flag can be read. Ping requests
 * skip type-based dispatch. Server errors and timeouts get a dedicated handler wrapped around a
 * retry-aware fallback chosen by selectRetryHandler.
 */
package error.handling2

import app.remote.api.ApiEndpoint
import app.apierror.ApiErrorHandler
import app.apierror.CancelableErrorHandler
import app.apierror.CountryRestrictErrorHandler
import app.apierror.DialogErrorHandler
import app.apierror.ErrorDialogAction
import app.apierror.ForceUpdateErrorHandler
import app.apierror.GeneralErrorHandler
import app.apierror.ServerErrorHandler
import app.apierror.SessionErrorHandler
import app.apierror.SilentErrorHandler
import app.apierror.TimeoutErrorHandler
import app.apierror.TitledErrorHandler
import com.lorsatra.wplay.R
import com.lorsatra.domain.share.entity.NetworkException.ErrorType

internal object ErrorHandlerFactory {
    /* ApiErrorHandler factory: stores the exception in the data fields, then picks a handler by error type. */
    @JvmStatic
    fun createHandler(exception: Exception, dataFields: ErrorDataFields): ApiErrorHandler {
        // This must run before errorType or isRetryAvailable is read below, since both depend on
        // the metadata it sets.
        dataFields.setException(exception)

        // PING_V2 failures never reach the type switch. Even a forced-update or session error then
        // yields only a silent, retry or plain dialog handler.
        return if (dataFields.queryType == ApiEndpoint.PING_V2) selectRetryHandler(
            dataFields
        ) else when (dataFields.errorType) {
            ErrorType.FORCED_UPDATE -> ForceUpdateErrorHandler(dataFields)
            ErrorType.EXPIRED_PASSCODE -> DialogErrorHandler(dataFields)
            ErrorType.NO_SESSION -> SessionErrorHandler(dataFields)
            ErrorType.RESTRICTED_REGION -> CountryRestrictErrorHandler(dataFields)
            ErrorType.INTERNAL_SERVER_ERROR, ErrorType.INTERNAL_SERVER_ERROR_504, ErrorType.INTERNAL_SERVER_ERROR_503, ErrorType.INTERNAL_SERVER_ERROR_502 -> ServerErrorHandler(
                dataFields, selectRetryHandler(
                    dataFields
                )
            )
            ErrorType.GOOGLE_EXPIRED -> SilentErrorHandler(dataFields)
            // Timeouts pass the connection-failure string as the dialog message id, while the
            // other callers use the default of 0.
            ErrorType.NETWORK_TIME_OUT -> TimeoutErrorHandler(
                dataFields, selectRetryHandler(
                    dataFields, R.string.error_message_network_connect_failed
                )
            )
            ErrorType.OVER_AGED_CONTENT -> CancelableErrorHandler(dataFields)
            else -> selectRetryHandler(
                dataFields
            )
        }
    }

    /*
    Resolve ApiErrorHandler by the ignore-retry flag and retry availability:
        silent when the retry dialog is ignored, a retry dialog when retry is available, a plain dialog otherwise.
     */
    fun selectRetryHandler(
        dataFields: ErrorDataFields,
        messageId: Int = 0
    ): GeneralErrorHandler {
        // ignoreRetryDialog takes priority over isRetryAvailable. For the 504 error type
        // isRetryAvailable is false, so the titled handler is chosen unless the ignore flag is
        // set.
        return when {
            dataFields.ignoreRetryDialog -> SilentErrorHandler(dataFields)
            dataFields.isRetryAvailable -> ErrorDialogAction(dataFields, 0, messageId)
            else -> TitledErrorHandler(dataFields, 0, messageId)
        }
    }
}
