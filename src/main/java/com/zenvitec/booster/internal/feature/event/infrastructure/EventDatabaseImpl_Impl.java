package com.zenvitec.booster.internal.feature.event.infrastructure;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;


import util.BundleFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the booster's events table, at schema version 2 (the same table as the BI events database).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDatabaseImpl_Impl extends EventDatabaseImpl {
  // Volatile so the unsynchronized first check in eventDao() sees a fully built instance.
  public volatile EventDao_BIEventDatabase_Impl eventDaoInstance;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 2 is the schema version; changing the table without raising it and updating both hashes
    // makes validation fail on open.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `user_id` TEXT, `name` TEXT NOT NULL, `values` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `fetched_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that Room compares on open; it must equal the first hash passed
        // to the open helper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e807cd81ba2bdfdfdfdb78fab27bcb0')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on destructive migration; the events table is dropped and callbacks are told so
        // they can react to lost data.
        db.execSQL("DROP TABLE IF EXISTS `events`");
        if (EventDatabaseImpl_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = EventDatabaseImpl_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            EventDatabaseImpl_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (EventDatabaseImpl_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = EventDatabaseImpl_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            EventDatabaseImpl_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored before the invalidation tracker and callbacks run, since they may
        // use it.
        EventDatabaseImpl_Impl.this.mDatabase = db;
        internalInitInvalidationTracker(db);
        if (EventDatabaseImpl_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = EventDatabaseImpl_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            EventDatabaseImpl_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected columns must match the CREATE TABLE above exactly in name, type, nullability
        // and primary key position; only id has primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(6);
        _columnsEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsEvents.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsEvents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsEvents.put("values", new TableInfo.Column("values", "TEXT", true, 0, null, 1));
        _columnsEvents.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        // Adds the last column and returns the (empty) foreign key set
        final HashSet _foreignKeysEvents = BundleFactory.putAndCreateSet(_columnsEvents, "fetched_at", new TableInfo.Column("fetched_at", "INTEGER", true, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(db, "events");
        // A mismatch reports both expected and found table info so schema drift shows in the error
        // message.
        if (!_infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, BundleFactory.concat("events(com.zenvitec.booster.internal.feature.event.infrastructure.EventLocalDto).\n Expected:\n",
                  _infoEvents, "\n Found:\n", _existingEvents));
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4e807cd81ba2bdfdfdfdb78fab27bcb0", "d1d13d1cba4ff25199e355f583c65714");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the events table is observed; there are no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events");
  }

  @Override
  public void clearAllTables() {
    // Deleting rows touches disk, so calling from the main thread is rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, success or not; if the WAL checkpoint does not succeed,
      // VACUUM is run instead to reclaim space.
      if (!BundleFactory.runWalCheckpoint(_db, "PRAGMA wal_checkpoint(FULL)")) _db.execSQL("VACUUM");
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventDao.class, EventDao_BIEventDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are declared, so version changes rely on explicit migrations or
    // destructive fallback.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public EventDao eventDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the inner
    // check stops two threads from creating two DAOs.
    if (eventDaoInstance != null) {
      return eventDaoInstance;
    } else {
      synchronized(this) {
        if(eventDaoInstance == null) {
          eventDaoInstance = new EventDao_BIEventDatabase_Impl(this);
        }
        return eventDaoInstance;
      }
    }
  }
}
