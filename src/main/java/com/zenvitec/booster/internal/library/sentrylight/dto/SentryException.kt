/*
 * Converts a Throwable and its chain of causes into Sentry's exception list, with one value per
 * throwable that has a stack trace, each holding its frames.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

data class SentryException(
    @SerializedName("values")
    val values: List<SentryExceptionValue>
) {
    companion object {
        /**
         * A null throwable yields an empty list. A throwable with an empty stack trace adds no
         * value, but the walk still moves on to its cause.
         */
        fun of(throwable: Throwable?): SentryException {
            val sentryExceptionValues = mutableListOf<SentryExceptionValue>()

            var cause: Throwable? = throwable

            do {
                cause?.let { t ->
                    t.stackTrace
                        .takeIf { it != null && it.isNotEmpty() }
                        ?.let { trace ->
                            val stackTraceFrames = mutableListOf<SentryStackTraceFrame>()
                            var index = 0
                            val size = trace.size

                            while (index in 0 until size) {
                                val fileName: String? = trace[index].fileName
                                val methodName: String? = trace[index].methodName
                                // Non-positive line numbers, such as -2 for a native method, mean
                                // the line is unknown, so they become null.
                                val lineNumber: Int? =
                                    trace[index].lineNumber.takeIf { it > 0 }
                                val className: String = trace[index].className

                                // The fully qualified class name is what gets stored as absPath.
                                stackTraceFrames.add(
                                    SentryStackTraceFrame(
                                        fileName = fileName,
                                        absPath = className,
                                        functionName = methodName,
                                        lineNumber = lineNumber
                                    )
                                )
                                index++
                            }

                            // Java stack traces list the throwing frame first; reversing them puts
                            // the outermost call first and the throwing frame last.
                            sentryExceptionValues.add(
                                SentryExceptionValue(
                                    type = t.javaClass.simpleName,
                                    value = t.message,
                                    module = t.javaClass.`package`?.name,
                                    stacktrace = SentryStackTrace(stackTraceFrames.reversed())
                                )
                            )
                        }
                }
                cause = cause?.cause
            } while (cause != null)

            // Values were collected from the outer throwable inward, so reversing puts the root
            // cause first. For example, an IllegalStateException wrapping an IOException gives
            // [IOException, IllegalStateException].
            return SentryException(values = sentryExceptionValues.reversed())
        }
    }
}
