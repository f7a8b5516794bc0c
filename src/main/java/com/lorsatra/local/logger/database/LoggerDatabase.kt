package com.lorsatra.local.logger.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.eventlog.local.LogDao
import data.eventlog.EventLogDataEntity

/**
 * The logger's event log (LoggerDatabaseModule builds it in memory); its one table is
 * event_log_data.
 */
@Database(entities = [EventLogDataEntity::class], version = 1, exportSchema = false)
abstract class LoggerDatabase : RoomDatabase() {
    abstract fun loggerDao(): LogDao
}
