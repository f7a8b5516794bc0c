package com.lorsatra.local.logger.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.eventlog.local.EventLogDaoImpl
import app.eventlog.local.LogDao

@Suppress("DEPRECATION_ERROR", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class LoggerDatabase_Impl : LoggerDatabase() {
    private val loggerDaoLazy: Lazy<LogDao> = lazy { EventLogDaoImpl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
            RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // The columns are the ones EventLogDaoImpl writes and reads.
                db.execSQL("CREATE TABLE IF NOT EXISTS `event_log_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `eventName` TEXT NOT NULL, `parameters` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Room compares this identity hash on open; it must match the hash passed to the
                // helper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1c0e6f2a4b8d9e3f7a1c2b4d6e8f0a')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `event_log_data`")
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                _callbacks?.forEach { it.onDestructiveMigration(db) }
            }

            public override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                _callbacks?.forEach { it.onCreate(db) }
            }

            public override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                _callbacks?.forEach { it.onOpen(db) }
            }

            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsEventLogData: MutableMap<String, TableInfo.Column> = HashMap(4)
                _columnsEventLogData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEventLogData.put("eventId", TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEventLogData.put("eventName", TableInfo.Column("eventName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEventLogData.put("parameters", TableInfo.Column("parameters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEventLogData: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesEventLogData: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoEventLogData: TableInfo = TableInfo("event_log_data", _columnsEventLogData, _foreignKeysEventLogData, _indicesEventLogData)
                val _existingEventLogData: TableInfo = read(db, "event_log_data")
                if (!_infoEventLogData.equals(_existingEventLogData)) {
                    return RoomOpenHelper.ValidationResult(false, "event_log_data(data.eventlog.EventLogDataEntity).\n"
                            + " Expected:\n" + _infoEventLogData + "\n"
                            + " Found:\n" + _existingEventLogData)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "5d1c0e6f2a4b8d9e3f7a1c2b4d6e8f0a", "a0f8e6d4b2c1a7f3e9d8b4a2f6e0c1d5")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
        return _helper
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
        val _viewTables: MutableMap<String, MutableSet<String>> = HashMap(0)
        // getAllLogs observes event_log_data through this tracker.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "event_log_data")
    }

    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `event_log_data`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) _db.execSQL("VACUUM")
        }
    }

    protected override fun getRequiredTypeConverters(): MutableMap<Class<out Any>, List<Class<out Any>>> {
        val _typeConvertersMap: MutableMap<Class<out Any>, List<Class<out Any>>> = HashMap()
        _typeConvertersMap.put(LogDao::class.java, EventLogDaoImpl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    public override fun loggerDao(): LogDao = loggerDaoLazy.value
}
