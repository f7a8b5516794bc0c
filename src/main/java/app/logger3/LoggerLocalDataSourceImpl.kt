/*
 * Implements LoggerRepository on two stores: SharedPreferences keeps the enabled flag and the
 * serialized view offsets, and LogDao keeps the log entries. The flag can be read once or observed
 * as a Flow, while offsets and logs are only exposed as Flows.
 */
package app.logger3

import android.content.SharedPreferences

import androidx.core.content.edit

import app.eventlog.local.LogDao
import app.prefs.getBooleanFlow
import app.prefs.getStringFlow

import data.eventlog.EventLogDataEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import tracking.LoggerViewOffsets

internal class LoggerLocalDataSourceImpl @Inject constructor(
    private val preference: SharedPreferences,
    private val loggerDao: LogDao,
) : LoggerRepository {

    override fun isLoggerEnabled(): Boolean {
        // Returns false until setLoggerEnabled has written the key.
        return preference.getBoolean("logger_enabled", false)
    }

    override fun isLoggerEnabledFlow(): Flow<Boolean> {
        return preference.getBooleanFlow("logger_enabled", false)
    }

    override fun setLoggerEnabled(enable: Boolean) {
        preference.edit {
            putBoolean("logger_enabled", enable)
        }
    }

    override fun getAllLogs(): Flow<List<EventLogDataEntity>> {
        return loggerDao.getAllLogs()
    }

    override suspend fun insertLogData(eventLogDataEntity: EventLogDataEntity) {
        loggerDao.insert(eventLogDataEntity)
    }

    override fun getLoggerViewOffsets(): Flow<LoggerViewOffsets> {
        // A missing preference becomes an empty string, so fromString always gets a non-null
        // argument.
        return preference.getStringFlow("logger_offsets", null)
            .map { LoggerViewOffsets.fromString(it ?: "") }
    }

    override fun updateLoggerViewOffsets(offsets: LoggerViewOffsets) {
        preference.edit {
            // Offsets are saved as their toString output, which getLoggerViewOffsets parses back
            // with fromString.
            putString("logger_offsets", offsets.toString())
        }
    }

    override fun clearLogView() {
        loggerDao.clear()
        // Resets the offsets to a default instance once the DAO has been cleared.
        updateLoggerViewOffsets(LoggerViewOffsets())
    }

}
