/*
 * Implements the ads Room database: its open helper creates, drops and validates the single ads
 * table and passes lifecycle events to registered callbacks. onOpen first records the database and
 * starts the invalidation tracker, then notifies callbacks. The tracker watches only the ads
 * table. clearAllTables empties that table and compacts the file. The DAO is created lazily once
 * and shared by every dao() call.
 */
package com.lorsatra.local.ads

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress(
  names = [
    "DEPRECATION_ERROR",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST"
  ]
)
public class AdsDataBase_Impl : AdsDataBase() {
  /**
   * The DAO is built on the first dao() call; Kotlin's default lazy is synchronized, so every
   * later call gets this same instance.
   */
  private val adsDao: Lazy<AdsDao> = lazy { AdsDaoImpl(this) }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(5) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // This layout must match the table description in onValidateSchema exactly, or validation
        // fails; rows inserted without neverSeeAgainTimeStamp get 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ads` (`id` INTEGER NOT NULL, `title` TEXT, `imageUrl` TEXT NOT NULL, `actionUrl` TEXT, `priority` INTEGER NOT NULL, `neverSeeAgainTimeStamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Records the same identity hash that is passed to RoomOpenHelper below, which compares
        // the stored value against that argument when the database is opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '306728f524ebb12f16eb548fc2ffca38')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `ads`")
        // Reads the callback list into a local, then gives each callback a chance to react to the
        // tables being dropped.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i: Int in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i: Int in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // These two steps come before the callbacks, so callbacks already see a database that is
        // set and tracked.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i: Int in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Column arguments are name, type, not-null and primary-key position; only id has position
        // 1, so it is the sole key, and only neverSeeAgainTimeStamp carries the default "0".
        val _columnsAds: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsAds.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("actionUrl", TableInfo.Column("actionUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAds.put("neverSeeAgainTimeStamp", TableInfo.Column("neverSeeAgainTimeStamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAds: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAds: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAds: TableInfo = TableInfo("ads", _columnsAds, _foreignKeysAds, _indicesAds)
        val _existingAds: TableInfo = TableInfo.read(db, "ads")
        // The failure message lists both the expected and the found table description, so the
        // mismatching column can be found.
        if (!_infoAds.equals(_existingAds)) {
          return RoomOpenHelper.ValidationResult(false, "ads(com.lorsatra.local.ads.AdsEntity).\n" +
              " Expected:\n" + _infoAds + "\n" +
              " Found:\n" + _existingAds)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "306728f524ebb12f16eb548fc2ffca38", "2d628ec8bdb05719dbcc18aa4e36ec7f")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The !! throws NullPointerException if the configuration has no helper factory.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because there are no shadow tables and no views, so only ads is watched.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ads")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread, because the delete and VACUUM below block.
    assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      beginTransaction()
      _db.execSQL("DELETE FROM `ads`")
      setTransactionSuccessful()
    } finally {
      // Closing the transaction in finally means the checkpoint and vacuum run even when the
      // DELETE throws.
      endTransaction()
      // Checkpoint the WAL, then vacuum only when no transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // Keys the DAO interface to whatever converter classes AdsDaoImpl reports.
    _typeConvertersMap.put(AdsDao::class.java, AdsDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // Empty: this database declares no auto-migration specs.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // Empty: there are no automatic migrations, so schema changes rely on other migration
    // handling.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun dao(): AdsDao = adsDao.value
}
