/*
 * Room database implementation for a single table, latest_search_info, whose rows hold a
 * content_code, a title and an auto-incremented key. createOpenHelper wraps a schema-version-1
 * delegate in a RoomOpenHelper, and the delegate creates, drops and validates that table and
 * forwards lifecycle events to registered callbacks. The invalidation tracker watches the same
 * table, so observers learn of writes. getDao hands every caller one lazily built DAO, guarded by
 * double-checked locking on a volatile field.
 */
package com.lorsatra.wplay.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import searchhistory.LatestSearchContentDao;
import searchhistory.LatestSearchContentDao_Impl;

public final class LatestSearchContentDb_Impl extends LatestSearchContentDb {

  /**
   * Volatile so the unlocked read in getDao sees a fully constructed DAO once another thread has
   * published it.
   */
  private volatile LatestSearchContentDao _latestSearchContentDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The schema has no full-text shadow tables and no views, so both maps stay empty and only
    // latest_search_info is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "latest_search_info");
  }

  @Override
  public void clearAllTables() {
    // The statements below block on disk I/O, and Room rejects this call on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Deleting inside a transaction means invalidation observers are notified once, when the
      // transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `latest_search_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends so the write-ahead log is folded into the main file before
      // VACUUM; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so compaction is skipped when the caller still
      // holds an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version that Room compares with the stored
    // database version to decide on migrations.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite never reuse a key, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `latest_search_info` (`content_code` TEXT NOT NULL, `title` TEXT NOT NULL, `key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in fixed row 42, which Room compares with the identity hash
        // passed to RoomOpenHelper when it opens an existing file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '917c6e9a757c1263093d0f49062c9bdb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `latest_search_info`");
        // Called on destructive migration; callbacks are told only after the table has been
        // dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised, because the tracker
        // works on this open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Before any migration runs, this removes Room's full-text sync triggers; the shadow-table
        // map declares no such tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape, with arguments name, type, notNull, primary-key position (1
        // for key, 0 for the others), default value and origin. It is compared with the live table
        // read through TableInfo.read; any mismatch returns both dumps and makes the open fail.
        final HashMap<String, TableInfo.Column> _columnsLatestSearchInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsLatestSearchInfo.put("content_code", new TableInfo.Column("content_code", "TEXT", true, 0, null, 1));
        _columnsLatestSearchInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsLatestSearchInfo.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLatestSearchInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLatestSearchInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLatestSearchInfo = new TableInfo("latest_search_info", _columnsLatestSearchInfo, _foreignKeysLatestSearchInfo, _indicesLatestSearchInfo);
        final TableInfo _existingLatestSearchInfo = TableInfo.read(_db, "latest_search_info");
        if (!_infoLatestSearchInfo.equals(_existingLatestSearchInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "latest_search_info(com.lorsatra.wplay.database.LatestSearchContent).\n"
                  + " Expected:\n" + _infoLatestSearchInfo + "\n"
                  + " Found:\n" + _existingLatestSearchInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "917c6e9a757c1263093d0f49062c9bdb", "69ccb18d56a9a5e0d4d455e52fcf6ef7");
    // A null config.name yields an in-memory database, because SupportSQLiteOpenHelper treats a
    // null name that way.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes it declares, so Room can check that they were supplied
    // when the database was built.
    _typeConvertersMap.put(LatestSearchContentDao.class, LatestSearchContentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so only manual migrations from the configuration
    // apply.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public LatestSearchContentDao getDao() {
    // Fast path without a lock; the second null check inside synchronized stops two racing threads
    // from each building a DAO.
    if (_latestSearchContentDao != null) {
      return _latestSearchContentDao;
    } else {
      synchronized(this) {
        if(_latestSearchContentDao == null) {
          _latestSearchContentDao = new LatestSearchContentDao_Impl(this);
        }
        return _latestSearchContentDao;
      }
    }
  }
}
