/*
 * A coroutine exception handler registered under the key passed to its constructor. Coroutines
 * that fail without being caught in a context holding it have their throwable passed to
 * Logger2.logException.
 */
package com.lorsatra.wplay.person.screen

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.network3.Logger2

// Logs exceptions that escape the shared UI state flow.
class CoroutineErrorLogger(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.logException(exception)
    }
}
