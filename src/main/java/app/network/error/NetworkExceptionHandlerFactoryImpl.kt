/*
 * Chooses a dialog handler for a network exception based on its error type, with specific handlers
 * for update, passcode, session, region, server, expiry, timeout and age errors. Server errors,
 * timeouts and every unlisted type also get a retry-capable handler from createRetryableHandler.
 * That method picks the retry or the override handler depending on whether the exception allows a
 * retry.
 */
package app.network.error

import androidx.annotation.StringRes
import app.R
import app.exceptiondialog.ResourceExceptionHandler as ActionableExceptionHandler
import app.exceptiondialog.CountryRestrictionExceptionHandler
import app.exceptiondialog.ErrorMessageExceptionHandler
import app.exceptiondialog.ForceUpdateExceptionHandler
import app.exceptiondialog.NetworkExceptionDialogHandler
import app.exceptiondialog.NoSessionExceptionHandler
import app.exceptiondialog.OverridableExceptionHandler
import app.exceptiondialog.RetryableExceptionDialogHandler
import app.exceptiondialog.ServerErrorExceptionHandler
import app.exceptiondialog.SilentExceptionHandler
import app.exceptiondialog.TimeoutExceptionHandler
import exception.ExceptionDialogHandler
import app.network.di.NetworkExceptionHandlerFactory
import com.lorsatra.domain.share.entity.NetworkException

class NetworkExceptionHandlerFactoryImpl : NetworkExceptionHandlerFactory {

    /**
     * Each call builds a new handler for the given exception; no handler is cached or shared.
     */
    override fun createHandler(exception: NetworkException): ExceptionDialogHandler {
        return when (exception.errorType) {
            NetworkException.ErrorType.FORCED_UPDATE -> {
                ForceUpdateExceptionHandler(exception)
            }

            NetworkException.ErrorType.EXPIRED_PASSCODE -> {
                ErrorMessageExceptionHandler(exception)
            }

            NetworkException.ErrorType.NO_SESSION -> {
                NoSessionExceptionHandler(exception)
            }

            NetworkException.ErrorType.RESTRICTED_REGION -> {
                CountryRestrictionExceptionHandler(exception)
            }

            // All four server-error types share one handler, which wraps a fallback built from the
            // same exception.
            NetworkException.ErrorType.INTERNAL_SERVER_ERROR,
            NetworkException.ErrorType.INTERNAL_SERVER_ERROR_502,
            NetworkException.ErrorType.INTERNAL_SERVER_ERROR_503,
            NetworkException.ErrorType.INTERNAL_SERVER_ERROR_504 -> {
                ServerErrorExceptionHandler(exception, createRetryableHandler(exception))
            }

            NetworkException.ErrorType.GOOGLE_EXPIRED -> {
                SilentExceptionHandler(exception)
            }

            NetworkException.ErrorType.NETWORK_TIME_OUT -> {
                // Timeouts are the only case that passes a try-again action label to the fallback
                // handler.
                TimeoutExceptionHandler(
                    exception,
                    generalNetworkExceptionHandler = createRetryableHandler(exception, R.string.try_again)
                )
            }

            NetworkException.ErrorType.OVER_AGED_CONTENT -> {
                NetworkExceptionDialogHandler(exception)
            }

            else -> {
                // Unlisted types fall through to a plain retryable or overridable handler with the
                // default label.
                createRetryableHandler(exception)
            }
        }
    }

    private fun createRetryableHandler(
        exception: NetworkException,
        @StringRes actionText: Int = 0,
    ): ActionableExceptionHandler {
        // isRetryAvailable alone decides the handler class, and both handlers get 0 as the second
        // argument and the same label.
        return if (exception.isRetryAvailable) {
            RetryableExceptionDialogHandler(exception, 0, actionText)
        } else {
            OverridableExceptionHandler(exception, 0, actionText)
        }
    }
}
