/*
 * Coroutine exception handler that maps a Sendbird exception's code to a known SendbirdError and
 * posts each match, wrapped in an Event, on the view model. Every exception is logged, matched or
 * not.
 */
package com.lorsatra.wplay.party.chat

import app.event.Event2 as Event
import logging.Logger
import com.lorsatra.wplay.party.SendbirdError
import com.sendbird.android.exception.SendbirdException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

private class SendbirdExceptionHandler(private val viewModel: ChatViewModel): AbstractCoroutineContextElement(
    CoroutineExceptionHandler
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is SendbirdException) {
            // Codes with no SendbirdError match post nothing.
            SendbirdError.find(exception.code)?.also {
                viewModel._sendbirdErrorEvent.postValue(Event(it))
            }
        }
        Logger.e(exception)
    }
}
