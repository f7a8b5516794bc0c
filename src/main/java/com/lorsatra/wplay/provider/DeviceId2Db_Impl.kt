/*
 * Sets up the Room database behind DeviceId2Db: it builds the SQLite open helper, checks the
 * on-disk schema, tracks table changes and hands out one DeviceId2DaoImpl. When the file is
 * opened, RoomOpenHelper compares the identity hash stored in room_master_table with the one
 * passed here and creates, migrates or validates the device_id2 table as needed. The delegate's
 * onOpen then attaches the connection and starts the invalidation tracker before user callbacks
 * run. The schema is version 1, with one table holding a non-null TEXT primary key.
 */
package com.lorsatra.wplay.provider

import app.device.DeviceStore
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

@Suppress("DEPRECATION_ERROR", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class DeviceId2Db_Impl : DeviceId2Db() {
    /**
     * Lazy, so the DAO is built on the first call to deviceId2Dao and the same instance is
     * returned afterwards.
     */
    private val deviceId2DaoLazy: Lazy<DeviceStore> = lazy { DeviceId2DaoImpl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
            RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `device_id2` (`deviceId` TEXT NOT NULL, PRIMARY KEY(`deviceId`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Stores the identity hash in the row with id 42 so a later open can tell whether
                // the file's schema matches this code; the same string is passed to RoomOpenHelper
                // below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ecd5328f126e8999dd25ecee880850f4')")
            }

            // Used for destructive migration: the table is dropped and each registered callback is
            // then notified.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `device_id2`")
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                _callbacks?.forEach { it.onDestructiveMigration(db) }
            }

            public override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                _callbacks?.forEach { it.onCreate(db) }
            }

            public override fun onOpen(db: SupportSQLiteDatabase) {
                // Comes before the callbacks so that a callback querying through this database
                // finds the connection attached and the invalidation tracker ready.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                _callbacks?.forEach { it.onOpen(db) }
            }

            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Removes full-text-search sync triggers before migrating; this schema declares no
                // FTS tables.
                dropFtsSyncTriggers(db)
            }

            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsDeviceId2: MutableMap<String, TableInfo.Column> = HashMap(1)
                // Expected column: TEXT, not null, first primary-key column, no default. Example:
                // if the file's column were nullable, the comparison below fails and the message
                // lists both layouts.
                _columnsDeviceId2.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDeviceId2: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesDeviceId2: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoDeviceId2: TableInfo = TableInfo("device_id2", _columnsDeviceId2, _foreignKeysDeviceId2, _indicesDeviceId2)
                val _existingDeviceId2: TableInfo = read(db, "device_id2")
                if (!_infoDeviceId2.equals(_existingDeviceId2)) {
                    return RoomOpenHelper.ValidationResult(false, "device_id2(com.lorsatra.wplay.provider.DeviceId2).\n"
                            + " Expected:\n" + _infoDeviceId2 + "\n"
                            + " Found:\n" + _existingDeviceId2)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "ecd5328f126e8999dd25ecee880850f4", "48284de55e7f33b324b34d92d09f7384")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        // The factory is asserted non-null; a configuration without one throws here.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
        return _helper
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // No shadow tables and no views, so device_id2 is the only table watched for invalidation.
        val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
        val _viewTables: MutableMap<String, MutableSet<String>> = HashMap(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "device_id2")
    }

    public override fun clearAllTables() {
        // Rejects the main thread, since the delete, checkpoint and VACUUM below block.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `device_id2`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // After the transaction ends, the WAL is checkpointed and the file vacuumed to reclaim
            // space; VACUUM is skipped while an outer transaction is still open, because SQLite
            // refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) _db.execSQL("VACUUM")
        }
    }

    protected override fun getRequiredTypeConverters(): MutableMap<Class<out Any>, List<Class<out Any>>> {
        val _typeConvertersMap: MutableMap<Class<out Any>, List<Class<out Any>>> = HashMap()
        // The DAO needs no type converters, so its entry maps to an empty list.
        _typeConvertersMap.put(DeviceStore::class.java, DeviceId2DaoImpl.getRequiredConverters())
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

    public override fun deviceId2Dao(): DeviceStore = deviceId2DaoLazy.value
}
