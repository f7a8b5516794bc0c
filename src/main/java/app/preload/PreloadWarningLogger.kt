/*
 * Logs a failed feed item fetch at warning level, with the error turned into message text that
 * reads null when no error is given; LOG_WARNING is one shared instance.
 */
package app.preload

import com.zenvitec.booster.internal.library.logger.BuzzLog

class PreloadWarningLogger : (Throwable?) -> kotlin.Unit {
    override fun invoke(throwable: Throwable?) = logWarning(throwable)

    fun logWarning(error: Throwable?) {
        BuzzLog.w("PreloaderUseCase", "Fail to get Feed items:$error")
    }

    companion object {
        val LOG_WARNING = PreloadWarningLogger()
    }
}
