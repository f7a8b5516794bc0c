/*
 * Exposes the logger view offsets from LoggerStore as a Flow, passed through unchanged.
 */
package app.logger.usecase

import tracking.LoggerViewOffsets
import app.logger.LoggerStore
import kotlinx.coroutines.flow.Flow

class GetLoggerViewOffsetsUseCase(private val repository: LoggerStore) {
    operator fun invoke(): Flow<LoggerViewOffsets> = repository.getLoggerViewOffsets()
}
