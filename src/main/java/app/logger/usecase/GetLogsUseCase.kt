/*
 * Returns the store's stream of event log lists as is, with no filtering or mapping.
 */
package app.logger.usecase

import tracking.EventLogData as EventLog
import app.logger.LoggerStore
import kotlinx.coroutines.flow.Flow

class GetLogsUseCase(private val repository: LoggerStore) {
    operator fun invoke(): Flow<List<EventLog>> = repository.getLogs()
}
