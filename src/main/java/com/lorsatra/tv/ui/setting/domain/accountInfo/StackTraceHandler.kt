/*
 * Supplies one coroutine exception handler that prints each uncaught exception's stack trace and
 * does nothing else.
 */
package com.lorsatra.tv.ui.setting.domain.accountInfo

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Keyed by CoroutineExceptionHandler.Key, so adding it to a context replaces any other handler
 * already there.
 */
internal val handler: CoroutineExceptionHandler = StackTraceHandler(CoroutineExceptionHandler)

private class StackTraceHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
