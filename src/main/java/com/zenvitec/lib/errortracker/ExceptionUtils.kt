/*
 * Decides whether a Sentry event belongs to this SDK by scanning its exceptions' stack frames for
 * a module name containing "com.zenvitec". isZenvitecEvent returns true at the first matching
 * exception. A null event, a null exception list, null frames or frames with null modules all
 * yield false, so the beforeSend hook drops such events.
 */
package com.zenvitec.lib.errortracker

import io.sentry.SentryEvent
import io.sentry.protocol.SentryException

internal class ExceptionUtils {
    companion object {
        fun isZenvitecEvent(event: SentryEvent?): Boolean {
            val exceptions = event?.exceptions

            if (exceptions != null) {
                for (exception in exceptions) {
                    if (isZenvitecException(exception)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Matches by substring on each frame's module, so any package name that contains
         * "com.zenvitec" counts.
         */
        fun isZenvitecException(exception: SentryException): Boolean {
            val frames = exception.stacktrace?.frames

            if (frames != null) {
                for (frame in frames) {
                    val className = frame.module

                    if (className != null && className.contains("com.zenvitec")) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
