/*
 * Flips the logger-enabled flag in LoggerStore and returns the new value.
 */
package app.settings.admin

import app.logger.LoggerStore
import app.usecase3.CompletableUseCase
import kotlinx.coroutines.CoroutineScope

internal class ToggleLoggerAction(private val repository: LoggerStore) : CompletableUseCase<Unit, Boolean>() {
    override suspend fun execute(coroutineScope: CoroutineScope, input: Unit): Boolean {
        val newValue = !repository.isLoggerEnabled()
        repository.setLoggerEnabled(newValue)
        // The log view is cleared only on enabling, so turning logging off keeps the existing
        // entries.
        if (newValue) {
            repository.clearLogView()
        }
        return newValue
    }
}
