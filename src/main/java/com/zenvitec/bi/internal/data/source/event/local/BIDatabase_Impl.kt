package com.zenvitec.bi.internal.data.source.event.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("DEPRECATION_ERROR", "ClassName", "RedundantVisibilityModifier")
internal class BIDatabase_Impl : BIDatabase() {
    private val _eventsDao: Lazy<EventsDao> = lazy { EventsDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(3) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unit_id` INTEGER, `type` TEXT, `name` TEXT, `attributes` TEXT, `created_at` INTEGER NOT NULL)")
                // The same index MIGRATION_2_3 adds to older files.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_created_at` ON `events` (`created_at`)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Must match the first hash passed to RoomOpenHelper below, or opening fails.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9ac884d8fcd3158acf914d0ad292fff')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `events`")
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                _callbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                _callbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                _callbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // A file migrated from version 1 or 2 must end with exactly this table and index.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsEvents: MutableMap<String, TableInfo.Column> = HashMap(6)
                _columnsEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvents.put("unit_id", TableInfo.Column("unit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvents.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvents.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvents.put("attributes", TableInfo.Column("attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvents.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEvents: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesEvents: MutableSet<TableInfo.Index> = HashSet(1)
                _indicesEvents.add(TableInfo.Index("index_events_created_at", false, listOf("created_at"), listOf("ASC")))
                val _infoEvents = TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents)
                val _existingEvents: TableInfo = TableInfo.read(db, "events")
                if (!_infoEvents.equals(_existingEvents)) {
                    return RoomOpenHelper.ValidationResult(false, "events(com.zenvitec.bi.internal.data.model.event.EventEntity).\n" +
                            " Expected:\n" + _infoEvents + "\n" +
                            " Found:\n" + _existingEvents)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "c9ac884d8fcd3158acf914d0ad292fff", "ebfe5c3a7c892d036dfc53258bd60238")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "events")

    public override fun clearAllTables() {
        super.performClear(false, "events")
    }

    override fun eventDao(): EventsDao = _eventsDao.value
}
