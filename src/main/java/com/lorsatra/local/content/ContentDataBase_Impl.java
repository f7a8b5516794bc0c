/*
 * Implements the Room database for two tables, contentCell and remote_offset, at schema version 3.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema. Its open hook hands the live connection to the base class and starts the invalidation
 * tracker, which watches both tables. The two DAO accessors each build their implementation lazily
 * on first call and return that same instance afterwards. clearAllTables empties both tables in
 * one transaction and then compacts the file.
 */
package com.lorsatra.local.content;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.local.RemotePageDao;
import com.lorsatra.local.RemoteOffsetDao_Impl;

import androidx.room.util.DBUtil;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import contents.ContentDao;
import contents.ContentDao_Impl;

import androidx.room.util.TableInfo;

public final class ContentDataBase_Impl extends ContentDataBase {
  /**
   * Cached DAO instance, volatile so that a value set inside the synchronized block in contents()
   * is seen by threads that read it without taking the lock.
   */
  private volatile ContentDao _contentDao;

  /**
   * Same lazy-cache rule as _contentDao, filled by remotePage().
   */
  private volatile RemotePageDao _remotePageDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because the schema has no FTS shadow tables or views, so only the two
    // named tables are tracked and writes to them notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contentCell","remote_offset");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread because the deletes, checkpoint and VACUUM below block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so readers never see one table emptied while the other
      // is still full, and if either delete fails neither is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `contentCell`");
      _db.execSQL("DELETE FROM `remote_offset`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even when it failed, flushing the write-ahead log into
      // the main file so the freed pages can be reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when this call is nested in an outer
      // transaction the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ContentDao contents() {
    // Double-checked lazy init: the unlocked read serves the common case, and the second null
    // check under the lock keeps two racing threads from building two instances.
    if (_contentDao != null) {
      return _contentDao;
    } else {
      synchronized(this) {
        if(_contentDao == null) {
          _contentDao = new ContentDao_Impl(this);
        }
        return _contentDao;
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 3 is the schema version given to the helper, and the first hash after this delegate must
    // equal the one createAllTables writes into room_master_table, or an existing database is
    // treated as having a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // cellId is an AUTOINCREMENT key, so inserts that leave it null get a fresh id; page_type,
        // relations and rank are the only NOT NULL columns, and onValidateSchema must declare the
        // same flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contentCell` (`cellId` INTEGER PRIMARY KEY AUTOINCREMENT, `page_type` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `shortTitle` TEXT, `badge` TEXT, `badges` TEXT, `thumbnailBadge` TEXT, `cellType` TEXT, `description` TEXT, `media` TEXT, `gridMedia` TEXT, `userImage` TEXT, `fallbackText` TEXT, `backgroundColor` TEXT, `backgroundTintColor` TEXT, `backgroundImage` TEXT, `memberCount` INTEGER, `hostId` TEXT, `hostType` TEXT, `hostName` TEXT, `hostImage` TEXT, `privacy` TEXT, `relations` TEXT NOT NULL, `duration` INTEGER, `progress` INTEGER, `footerType` TEXT, `contentId` TEXT, `seasonId` TEXT, `rank` INTEGER NOT NULL, `line1` TEXT, `line2` TEXT)");
        // Holds at most one row per page_type, since that column is the primary key; next_offset
        // may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_offset` (`page_type` TEXT NOT NULL, `next_offset` INTEGER, PRIMARY KEY(`page_type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps exactly one identity row, however
        // often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c341295e8570396b74b74db74b6761a')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // The data goes with the tables, and afterwards each registered callback is told that a
        // destructive migration happened.
        db.execSQL("DROP TABLE IF EXISTS `contentCell`");
        db.execSQL("DROP TABLE IF EXISTS `remote_offset`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stored before the tracker starts so that later work goes through this connection.
        mDatabase = db;
        // Sets up change tracking for contentCell and remote_offset on this connection.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Each Column holds the name, SQL type, not-null flag, position in the primary key (0 when
        // not part of it), default value and origin; for example, cellId is INTEGER, nullable, at
        // primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsContentCell = new HashMap<String, TableInfo.Column>(32);
        _columnsContentCell.put("cellId", new TableInfo.Column("cellId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("page_type", new TableInfo.Column("page_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("shortTitle", new TableInfo.Column("shortTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("badge", new TableInfo.Column("badge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("badges", new TableInfo.Column("badges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("thumbnailBadge", new TableInfo.Column("thumbnailBadge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("cellType", new TableInfo.Column("cellType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("gridMedia", new TableInfo.Column("gridMedia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("userImage", new TableInfo.Column("userImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("fallbackText", new TableInfo.Column("fallbackText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("backgroundTintColor", new TableInfo.Column("backgroundTintColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("hostId", new TableInfo.Column("hostId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("hostType", new TableInfo.Column("hostType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("hostName", new TableInfo.Column("hostName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("hostImage", new TableInfo.Column("hostImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("privacy", new TableInfo.Column("privacy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("relations", new TableInfo.Column("relations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("footerType", new TableInfo.Column("footerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("seasonId", new TableInfo.Column("seasonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("line1", new TableInfo.Column("line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentCell.put("line2", new TableInfo.Column("line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentCell = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentCell = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentCell = new TableInfo("contentCell", _columnsContentCell, _foreignKeysContentCell, _indicesContentCell);
        // Reads the actual columns, keys and indices from the open database; any difference, such
        // as a missing column or a changed not-null flag, fails validation with both descriptions
        // in the message.
        final TableInfo _existingContentCell = TableInfo.read(db, "contentCell");
        if (!_infoContentCell.equals(_existingContentCell)) {
          return new RoomOpenHelper.ValidationResult(false, "contentCell(com.lorsatra.local.model.ContentCellEntity).\n"
                  + " Expected:\n" + _infoContentCell + "\n"
                  + " Found:\n" + _existingContentCell);
        }
        // Checked only after contentCell passes, because validation returns at the first table
        // that does not match.
        final HashMap<String, TableInfo.Column> _columnsRemoteOffset = new HashMap<String, TableInfo.Column>(2);
        _columnsRemoteOffset.put("page_type", new TableInfo.Column("page_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteOffset.put("next_offset", new TableInfo.Column("next_offset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteOffset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteOffset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteOffset = new TableInfo("remote_offset", _columnsRemoteOffset, _foreignKeysRemoteOffset, _indicesRemoteOffset);
        final TableInfo _existingRemoteOffset = TableInfo.read(db, "remote_offset");
        if (!_infoRemoteOffset.equals(_existingRemoteOffset)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_offset(com.lorsatra.local.RemotePage).\n"
                  + " Expected:\n" + _infoRemoteOffset + "\n"
                  + " Found:\n" + _existingRemoteOffset);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4c341295e8570396b74b74db74b6761a", "021f19fd4f035e393512afcdf279469f");
    // Opens the file named in the configuration, with the callback above driving creation,
    // migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO interface; the RemotePageDao entry takes its converters from
    // RemoteOffsetDao_Impl, the class that remotePage() instantiates.
    _typeConvertersMap.put(ContentDao.class, ContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemotePageDao.class, RemoteOffsetDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, matching the empty list that getAutoMigrations returns.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public RemotePageDao remotePage() {
    // Same double-checked lazy init as contents(), building RemoteOffsetDao_Impl behind the
    // RemotePageDao interface.
    if (_remotePageDao != null) {
      return _remotePageDao;
    } else {
      synchronized(this) {
        if(_remotePageDao == null) {
          _remotePageDao = new RemoteOffsetDao_Impl(this);
        }
        return _remotePageDao;
      }
    }
  }
}
