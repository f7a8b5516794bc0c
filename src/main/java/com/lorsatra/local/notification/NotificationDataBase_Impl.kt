package com.lorsatra.local.notification

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.notification.NotificationDao
import util.BundleFactory

/**
 * Room implementation of [NotificationDataBase]: the single `notification` table of
 * NotificationEntity, read and written through [NotificationDaoImpl]. Media, gridMedias and
 * relations are JSON text columns (see NotificationDaoImpl's converters).
 */
@Suppress("DEPRECATION_ERROR", "unused", "ClassName", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
class NotificationDataBase_Impl : NotificationDataBase() {
    private val _dao: Lazy<NotificationDao> = lazy {
        NotificationDaoImpl(this)
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 1; the builder falls back to destructive migration, so another version on
        // disk is dropped and recreated through dropAllTables.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` TEXT NOT NULL, `cellType` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `altText` TEXT NOT NULL, `category` TEXT NOT NULL, `humanizedReceivedAt` TEXT NOT NULL, `media` TEXT, `gridMedias` TEXT, `relations` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'beaff3c890ca847a017aba448453f073')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `notification`")
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // The live table must match NotificationEntity column by column (type, nullability,
            // primary key position), else the open fails with both shapes in the message.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsNotification: MutableMap<String, TableInfo.Column> = HashMap()
                _columnsNotification.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("cellType", TableInfo.Column("cellType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("altText", TableInfo.Column("altText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("humanizedReceivedAt", TableInfo.Column("humanizedReceivedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("media", TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("gridMedias", TableInfo.Column("gridMedias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("relations", TableInfo.Column("relations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotification.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysNotification: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesNotification: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoNotification: TableInfo = TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification)
                val _existingNotification: TableInfo = TableInfo.read(db, "notification")
                if (!_infoNotification.equals(_existingNotification)) {
                    return RoomOpenHelper.ValidationResult(false, "notification(app.notification.NotificationEntity).\n" +
                            " Expected:\n" + _infoNotification + "\n" +
                            " Found:\n" + _existingNotification)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "beaff3c890ca847a017aba448453f073", "f8828a4e8fecd657447784ff2df1b863")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
        return _helper
    }

    /**
     * Only the notification table is observed, so the DAO's paging source re-queries when it
     * changes.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "notification")

    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `notification`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            if (!BundleFactory.runWalCheckpoint(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM")
            }
        }
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
        _typeConvertersMap.put(NotificationDao::class.java, NotificationDaoImpl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * The DAO is built on first use and then reused for this database instance.
     */
    public override fun dao(): NotificationDao = _dao.value
}
