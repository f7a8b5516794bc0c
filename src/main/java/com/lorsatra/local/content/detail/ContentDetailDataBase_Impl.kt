/*
 * Creates, validates and opens the SQLite file that holds the contentDetailEpisodeSort table, and
 * hands out a DAO built on first use. createOpenHelper connects a schema-version-26 delegate to
 * the platform open helper. The delegate creates the tables on first open, drops them on
 * destructive migration, and checks the live table against the expected column layout. onOpen
 * keeps the database and starts invalidation tracking, which makes the DAO's Flows emit again
 * after writes. clearAllTables empties the table and must not run on the main thread.
 */
package com.lorsatra.local.content.detail

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.contentdetail.ContentDetailDao
import util.BundleFactory
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("DEPRECATION_ERROR", "unused", "ClassName", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
class ContentDetailDataBase_Impl : ContentDetailDataBase() {
    /**
     * Lazy, so every detailPage call shares one DAO instance; passing this gives the DAO the same
     * database and invalidation tracker.
     */
    private val _detailPage: Lazy<ContentDetailDao> = lazy {
        ContentDetailDao_Impl(this)
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // 26 is the schema version that Room compares with the version stored in the file to
        // choose between create, migrate or plain open.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(26) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // The seriesCode primary key keeps at most one row per series, which the DAO's
                // INSERT OR REPLACE and its single-row read depend on.
                db.execSQL("CREATE TABLE IF NOT EXISTS `contentDetailEpisodeSort` (`seriesCode` TEXT NOT NULL, `episodeSortType` TEXT NOT NULL, PRIMARY KEY(`seriesCode`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Room reads the identity hash stored under fixed id 42 on later opens; it must
                // equal the first hash passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b292aa2fd64f9f48a499a69f9a235f0d')")
            }

            // Runs during destructive migration: the table and its data are dropped before
            // registered callbacks are notified.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `contentDetailEpisodeSort`")
                // mCallbacks is null when no callbacks were registered, so the loop is skipped.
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
                // The database is stored and tracking is set up before user callbacks run, so
                // those callbacks see a fully opened instance.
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
                // Removes full-text-search sync triggers before any migration runs.
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Builds the expected TableInfo and compares it with the one read from the file; a
            // mismatch returns false together with both descriptions.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsContentDetailEpisodeSort: MutableMap<String, TableInfo.Column> = HashMap()
                // Position 1 marks seriesCode as the first and only primary-key column, and
                // position 0 marks episodeSortType as outside the key; both columns are NOT NULL.
                _columnsContentDetailEpisodeSort.put("seriesCode", TableInfo.Column("seriesCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsContentDetailEpisodeSort.put("episodeSortType", TableInfo.Column("episodeSortType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysContentDetailEpisodeSort: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesContentDetailEpisodeSort: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoContentDetailEpisodeSort: TableInfo = TableInfo("contentDetailEpisodeSort", _columnsContentDetailEpisodeSort, _foreignKeysContentDetailEpisodeSort, _indicesContentDetailEpisodeSort)
                val _existingContentDetailEpisodeSort: TableInfo = TableInfo.read(db, "contentDetailEpisodeSort")
                if (!_infoContentDetailEpisodeSort.equals(_existingContentDetailEpisodeSort)) {
                    return RoomOpenHelper.ValidationResult(false, "contentDetailEpisodeSort(com.lorsatra.local.model.ContentDetailEpisodeSortEntity).\n" +
                            " Expected:\n" + _infoContentDetailEpisodeSort + "\n" +
                            " Found:\n" + _existingContentDetailEpisodeSort)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "b292aa2fd64f9f48a499a69f9a235f0d", "4d1c3a9b53e19e8730f545d3727a4916")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        // The !! throws if the configuration has no open-helper factory.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
        return _helper
    }

    /**
     * There are no views to map, and the only observed table is contentDetailEpisodeSort.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "contentDetailEpisodeSort")

    public override fun clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = openHelper.writableDatabase
        try {
            super.beginTransaction()
            // The delete runs in a transaction, so a failure leaves the rows in place.
            _db.execSQL("DELETE FROM `contentDetailEpisodeSort`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Runs after the transaction ends, whether or not it committed; VACUUM runs only when
            // runWalCheckpoint returns false.
            if (!BundleFactory.runWalCheckpoint(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM")
            }
        }
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
        // The only entry maps the DAO to an empty converter list.
        _typeConvertersMap.put(ContentDetailDao::class.java, ContentDetailDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns an empty list, so this class gives Room no automatic migrations.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Returns the same lazily created DAO every time.
     */
    public override fun detailPage(): ContentDetailDao = _detailPage.value
}
