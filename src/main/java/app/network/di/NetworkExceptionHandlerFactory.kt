package app.network.di

import com.lorsatra.domain.share.entity.NetworkException
import exception.ExceptionDialogHandler

/**
 * Picks the dialog handler that presents a network exception to the user.
 */
interface NetworkExceptionHandlerFactory {
    fun createHandler(exception: NetworkException): ExceptionDialogHandler
}
