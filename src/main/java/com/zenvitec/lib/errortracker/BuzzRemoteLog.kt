/*
 * Reports an UnknownError, whose message reads "tag: message", through the global Sentry API
 * rather than the BuzzErrorTracker hub.
 */
package com.zenvitec.lib.errortracker

import io.sentry.Sentry

object BuzzRemoteLog {
    fun sendUnknownError(unknownError: UnknownError) {
        Sentry.captureException(unknownError)
    }

    class UnknownError(tag: String, message: String) : Exception("$tag: $message")
}
