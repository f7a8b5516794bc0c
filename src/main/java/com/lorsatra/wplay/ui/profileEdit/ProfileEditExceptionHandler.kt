/*
 * Logs any uncaught coroutine failure and turns it into an error screen state on the owning view
 * model. The title and message come from network or user-conversion exceptions.
 */
package com.lorsatra.wplay.ui.profileEdit

import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.domain.user.exception.UserConvertException
import app.feedback.state.ScreenState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.Logger

class ProfileEditExceptionHandler(private val viewModel: ProfileEditViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.e(exception)
        // Exceptions of other types get an empty title. Their message comes from
        // Throwable.message, and a null message becomes an empty string when the state is written.
        val errorTitle = when (exception) {
            is NetworkException -> exception.errorTitle
            is UserConvertException -> exception.title
            else -> ""
        }
        val errorMessage = when (exception) {
            is NetworkException -> exception.errorMessage
            is UserConvertException -> exception.message
            else -> exception.message
        }
        // Only UserConvertException supplies an action; every other exception passes null.
        val targetAction = (exception as? UserConvertException)?.action
        viewModel._loadState.value = ScreenState.ErrorState(errorTitle, errorMessage.orEmpty(), targetAction)
    }
}
