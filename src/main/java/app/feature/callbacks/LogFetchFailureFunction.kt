/*
 * Logs a failed in-app message fetch at debug level with its throwable; invoke forwards here so
 * the shared instance can serve as an error callback.
 */
package app.feature.callbacks

import com.zenvitec.booster.internal.library.logger.BuzzLog

class LogFetchFailureFunction : (Throwable) -> Unit {
    fun logFailure(throwable: Throwable) {
        BuzzLog.d("InAppMessageNavigator", "Failed to fetch in-app messages", throwable)
    }

    override fun invoke(throwable: Throwable) {
        logFailure(throwable)
    }

    companion object {
        val instance = LogFetchFailureFunction()
    }
}
