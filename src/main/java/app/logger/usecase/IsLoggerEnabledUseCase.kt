/*
 * Gives the logger-enabled setting both as a Flow for observing and as a direct Boolean read.
 */
package app.logger.usecase

import app.logger.LoggerStore
import kotlinx.coroutines.flow.Flow

class IsLoggerEnabledUseCase(private val repository: LoggerStore) {
    fun flow(): Flow<Boolean> = repository.isLoggerEnabledFlow()
    operator fun invoke(): Boolean = repository.isLoggerEnabled()
}
