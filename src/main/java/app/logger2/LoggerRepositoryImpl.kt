/*
 * Implements LoggerStore by forwarding each call to a LoggerRepository, converting event logs with
 * toEntity on insert and toDto on read. Enabled state, view offsets and log clearing pass through
 * unchanged.
 */
package app.logger2

import tracking.EventLogData
import app.logger.LoggerStore
import tracking.LoggerViewOffsets
import app.logger3.LoggerRepository
import eventmapping.toDto
import eventmapping.toEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LoggerRepositoryImpl(private val dataSource: LoggerRepository) : LoggerStore {

    override fun setLoggerEnabled(enable: Boolean) {
        dataSource.setLoggerEnabled(enable)
    }

    override fun isLoggerEnabled(): Boolean = dataSource.isLoggerEnabled()

    override fun isLoggerEnabledFlow(): Flow<Boolean> = dataSource.isLoggerEnabledFlow()

    override suspend fun insertEventLogData(eventLogData: EventLogData) {
        dataSource.insertLogData(eventLogData.toEntity())
    }

    /**
     * Each list the repository emits is mapped element by element, so the returned flow emits
     * whenever the source does.
     */
    override fun getLogs(): Flow<List<EventLogData>> = dataSource.getAllLogs().map { entities ->
        entities.map { it.toDto() }
    }

    override fun getLoggerViewOffsets(): Flow<LoggerViewOffsets> = dataSource.getLoggerViewOffsets()

    override fun updateLoggerViewOffsets(offsets: LoggerViewOffsets) {
        dataSource.updateLoggerViewOffsets(offsets)
    }

    override fun clearLogView() {
        dataSource.clearLogView()
    }
}
