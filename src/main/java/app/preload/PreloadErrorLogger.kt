/*
 * Logs a failed feed config load at error level with the throwable attached; it can be passed as a
 * plain function, and LOG_FAILURE is one shared instance.
 */
package app.preload

import com.zenvitec.booster.internal.library.logger.BuzzLog

class PreloadErrorLogger : (Throwable) -> kotlin.Unit {
    override fun invoke(throwable: Throwable) = logError(throwable)

    fun logError(throwable: Throwable) {
        BuzzLog.e("PreloaderUseCase", "Failed to load FeedRemoteConfigRecord", throwable)
    }

    companion object {
        val LOG_FAILURE = PreloadErrorLogger()
    }
}
