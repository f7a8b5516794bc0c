/*
 * Passes new logger view offsets straight to LoggerStore's update call and returns nothing.
 */
package app.logger.usecase

import tracking.LoggerViewOffsets
import app.logger.LoggerStore

class UpdateLoggerViewOffsetsUseCase(private val repository: LoggerStore) {
    operator fun invoke(offsets: LoggerViewOffsets) {
        repository.updateLoggerViewOffsets(offsets)
    }
}
