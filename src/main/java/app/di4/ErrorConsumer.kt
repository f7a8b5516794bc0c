/*
 * Logs each Throwable it accepts; caseIndex decides whether it also stops the worker from being
 * started.
 */
package app.di4

import androidx.core.util.Consumer
import app.config.WorkerConfig
import app.network3.Logger2

class ErrorConsumer(private val caseIndex: Int) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        when (caseIndex) {
            // Only caseIndex 0 clears the worker start flag; any other value only logs.
            0 -> {
                Logger2.logException(e)
                WorkerConfig.INSTANCE.setShouldStartWorker(false)
            }
            else -> {
                Logger2.logException(e)
            }
        }
    }
}
