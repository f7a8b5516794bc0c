/*
 * Holds mutable client settings with defaults and validating setters, and runs callbacks on the
 * thread that the thread option selects. Each setter checks its input in its own way: it replaces
 * bad values, clamps them, or ignores them, and none of them throws. The getters only expose the
 * backing fields. runOnThreadOption reads the current option and handler when it is called, so
 * setThreadOption has to come first for a handler to be used. restoreDefault resets several fields
 * through the same setters.
 */
package app.main

import android.os.Handler
import app.callback.InvocationThread
import app.json.ThreadUtils
import executor.ExecutorFactory
import kotlin.time.Duration.Companion.minutes
import logging2.Logger2

internal class ClientConfig {
    private var _useMemberInfoInMessage = true
    private var _threadOption = InvocationThread.UI_THREAD
    private var handler: Handler? = null
    /**
     * Cached thread pool, used only by the NEW_THREAD branch of runOnThreadOption.
     */
    private val executor = ExecutorFactory.newCachedThreadPool("o-toe")
    private var _connectionTimeout: Int = 10
    private var _typingIndicatorThrottle: Int = 1000
    private var _wsResponseTimeoutSec: Int = 30
    /**
     * Defaults to 60 seconds, which is the lower bound that setSessionTokenRefreshTimeoutSec
     * enforces.
     */
    private var _sessionTokenRefreshTimeoutSec: Int = 1.minutes.inWholeSeconds.toInt()

    /**
     * Returns whether option to use member info in message is enabled.
     */
    val useMemberInfoInMessage: Boolean
        get() = _useMemberInfoInMessage

    /**
     * Returns the thread option.
     */
    val threadOption: InvocationThread
        get() = _threadOption

    /**
     * Returns the allowed connection timeout.
     */
    val connectionTimeout: Int
        get() = _connectionTimeout

    /**
     * Returns typing indicator throttle in milliseconds.
     */
    val typingIndicatorThrottle: Int
        get() = _typingIndicatorThrottle

    /**
     * Returns web socket response timeout in seconds.
     */
    val wsResponseTimeoutSec: Int
        get() = _wsResponseTimeoutSec

    /**
     * Returns session token refresh timeout in seconds.
     */
    val sessionTokenRefreshTimeoutSec: Int
        get() = _sessionTokenRefreshTimeoutSec

    /**
     * Returns the handler used when the thread option is HANDLER.
     */
    val handlerForThreadOption: Handler?
        get() = handler

    /**
     * Returns web socket response timeout in milliseconds.
     */
    val wsResponseTimeoutInMillis: Long
        get() = _wsResponseTimeoutSec * 1000L

    /**
     * Goes through the setters, so the defaults pass the same checks as caller values, and
     * UI_THREAD also clears any stored handler.
     */
    internal fun restoreDefault() {
        _useMemberInfoInMessage = true
        setThreadOption(InvocationThread.UI_THREAD)
        setConnectionTimeout(10)
        setTypingIndicatorThrottle(1000)
        setWsResponseTimeoutSec(30)
    }

    /**
     * Run the runnable with specified thread option.
     */
    fun runOnThreadOption(runnable: Runnable) {
        // Dispatches on the current option. HANDLER posts through the stored handler, and
        // setThreadOption keeps that handler non-null whenever HANDLER is selected.
        when (_threadOption) {
            InvocationThread.NEW_THREAD -> {
                executor.execute(runnable)
            }

            InvocationThread.HANDLER -> {
                handler?.post(runnable)
            }

            InvocationThread.UI_THREAD -> {
                ThreadUtils.runOnUiThread(runnable) { it.run() }
            }
        }
    }

    fun setConnectionTimeout(connectionTimeout: Int) {
        // Zero or negative input falls back to 10, e.g. 0 or -5 give 10, while 25 stays 25.
        _connectionTimeout = if (connectionTimeout > 0) connectionTimeout else 10
    }

    fun setSessionTokenRefreshTimeoutSec(sessionTokenRefreshTimeoutSec: Int) {
        // Clamps to 60..1800 seconds, e.g. 30 becomes 60 and 3600 becomes 1800, and logs only when
        // the value had to change.
        val coerced = sessionTokenRefreshTimeoutSec.coerceIn(
            1.minutes.inWholeSeconds.toInt()..30.minutes.inWholeSeconds.toInt()
        )

        if (coerced != sessionTokenRefreshTimeoutSec) {
            Logger2.i("The value is out of the range. Setting it to $coerced.")
        }

        this._sessionTokenRefreshTimeoutSec = coerced
    }

    fun setWsResponseTimeoutSec(wsResponseTimeoutSec: Int) {
        // Clamps to 5..300 seconds without logging, e.g. 2 becomes 5 and 500 becomes 300.
        _wsResponseTimeoutSec = wsResponseTimeoutSec.coerceIn(5..300)
    }

    fun setUseMemberInfoInMessage(useMemberInfoInMessage: Boolean) {
        _useMemberInfoInMessage = useMemberInfoInMessage
    }

    fun setThreadOption(threadOption: InvocationThread, handler: Handler? = null) {
        // Asking for HANDLER without a handler is ignored entirely, so the previous option and
        // handler stay in place.
        if (threadOption == InvocationThread.HANDLER && handler == null) return
        _threadOption = threadOption
        // Any option other than HANDLER drops the stored handler.
        this.handler = if (threadOption == InvocationThread.HANDLER) handler else null
    }

    fun setTypingIndicatorThrottle(throttleInMilliseconds: Int) {
        // Accepts 1000..9000 ms inclusive, and anything else is ignored: 500 leaves the previous
        // value, while 9000 is stored.
        if (1000 <= throttleInMilliseconds && throttleInMilliseconds < 9001) {
            _typingIndicatorThrottle = throttleInMilliseconds
        }
    }
}
