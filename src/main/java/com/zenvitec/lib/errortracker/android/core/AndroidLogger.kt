/*
 * Adapts Sentry's internal logger to BuzzLog under one fixed tag. The message overloads run
 * String.format first. The throwable overload formats once, then delegates to the
 * message-and-throwable overload, which picks a BuzzLog level call instead of a numeric priority.
 * isEnabled returns true for every level, so nothing is filtered here.
 */
package com.zenvitec.lib.errortracker.android.core

import com.zenvitec.booster.internal.library.logger.BuzzLog

import io.sentry.ILogger
import io.sentry.SentryLevel

internal class AndroidLogger : ILogger {
    companion object {
        private const val TAG = "Sentry"
    }

    // Any other level falls back to debug priority
    @Suppress("detekt:CyclomaticComplexMethod")
    private fun toLogPriority(sentryLevel: SentryLevel): Int =
        when (sentryLevel) {
            SentryLevel.INFO -> android.util.Log.INFO
            SentryLevel.WARNING -> android.util.Log.WARN
            SentryLevel.ERROR -> android.util.Log.ERROR
            SentryLevel.FATAL -> android.util.Log.ASSERT
            else -> android.util.Log.DEBUG
        }

    override fun log(
        level: SentryLevel,
        message: String,
        vararg args: Any?,
    ) {
        val formattedMessage = kotlin.String.format(message, *args)

        BuzzLog.log(
            priority = toLogPriority(level),
            tag = TAG,
            message = formattedMessage,
        )
    }

    override fun log(
        level: SentryLevel,
        throwable: Throwable?,
        message: String,
        vararg args: Any?,
    ) {
        val formattedMessage = kotlin.String.format(message, *args)

        // Named arguments pick the non-vararg overload below, so the already formatted text is not
        // formatted a second time.
        log(
            level = level,
            message = formattedMessage,
            throwable = throwable,
        )
    }

    override fun log(
        level: SentryLevel,
        message: String,
        throwable: Throwable?,
    ) {
        // A null throwable is replaced by a placeholder exception, so each BuzzLog call below
        // always receives one.
        val throwable = throwable ?: RuntimeException("No throwable")

        when (level) {
            SentryLevel.INFO -> BuzzLog.i(TAG, message, throwable)
            SentryLevel.WARNING -> BuzzLog.w(TAG, message, throwable)
            // Unlike toLogPriority, FATAL goes through the error call here rather than at assert
            // priority.
            SentryLevel.ERROR, SentryLevel.FATAL -> BuzzLog.e(TAG, message, throwable)
            SentryLevel.DEBUG -> BuzzLog.d(TAG, message, throwable)
            else -> BuzzLog.d(TAG, message, throwable)
        }
    }

    override fun isEnabled(level: SentryLevel?): Boolean {
        return true
    }
}
