/*
 * Provides the concrete PartyDatabase. Its open helper creates the partyCell and
 * party_page_row_ref tables, checks an existing file's schema against the expected columns and
 * foreign key, and turns on foreign keys on each open so deletes cascade. Invalidation tracking
 * covers both tables. The two DAOs are built lazily, once per database instance. clearAllTables
 * empties both tables in one transaction, then checkpoints the WAL and vacuums when no transaction
 * remains open.
 */
package com.lorsatra.local.party.database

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
import app.partypage.PartyCellDao
import app.partypage.PartyCellDaoImpl
import app.partypage.PartyPageDao
import app.partypage.PartyPageRowRefDaoImpl

@Suppress(names = ["DEPRECATION_ERROR", "UNCHECKED_CAST", "DEPRECATION"])
class PartyDatabase_Impl : PartyDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so the DAO is built on the first partyPageDao() call
   * and the same instance is returned after that.
   */
  private val _partyPageDao: Lazy<PartyPageDao> = lazy {
    PartyPageRowRefDaoImpl(this)
  }

  private val _partyDao: Lazy<PartyCellDao> = lazy {
    PartyCellDaoImpl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(1) must match version = 1 in @Database. The two hash strings passed after the
    // delegate are compared with the stored identity hash when the file is opened.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // partyCode is the primary key. Only media, episodeTitle, tags and fallbackText may be
        // NULL, and onValidateSchema expects exactly these nullabilities.
        db.execSQL("CREATE TABLE IF NOT EXISTS `partyCell` (`partyCode` TEXT NOT NULL, `title` TEXT NOT NULL, `cellType` TEXT NOT NULL, `media` TEXT, `subtitle` TEXT NOT NULL, `badges` TEXT NOT NULL, `participantCount` INTEGER NOT NULL, `host` TEXT NOT NULL, `privacy` TEXT NOT NULL, `duration` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `relations` TEXT NOT NULL, `startTimeMs` INTEGER NOT NULL, `serverClientTimeDiff` INTEGER NOT NULL, `following` INTEGER NOT NULL, `followingsCount` INTEGER NOT NULL, `contentTitle` TEXT NOT NULL, `episodeTitle` TEXT, `tags` TEXT, `isCanceled` INTEGER NOT NULL, `isCroppable` INTEGER NOT NULL, `fallbackText` TEXT, `isTheaterContent` INTEGER NOT NULL, `passcoded` INTEGER NOT NULL, PRIMARY KEY(`partyCode`))")
        // The composite key lets a party appear once per rowType. ON DELETE CASCADE removes its
        // refs when the partyCell row goes, but only on connections where foreign_keys is on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `party_page_row_ref` (`rowType` TEXT NOT NULL, `partyCode` TEXT NOT NULL, PRIMARY KEY(`rowType`, `partyCode`), FOREIGN KEY(`partyCode`) REFERENCES `partyCell`(`partyCode`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Records this schema's identity hash so that later opens can detect a file built from a
        // different schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b225a1450e1f832f71c534f9ff67a3c')")
      }

      // Drops both tables and then tells every registered callback that a destructive migration
      // took place.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `partyCell`")
        db.execSQL("DROP TABLE IF EXISTS `party_page_row_ref`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks)
        {
          _callback.onDestructiveMigration(db)
        }
      }
    }

    public override fun onCreate(db: SupportSQLiteDatabase) {
      val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
      if (_callbacks != null) {
        for (_callback in _callbacks)
      {
        _callback.onCreate(db)
      }
    }
  }

  public override fun onOpen(db: SupportSQLiteDatabase) {
    mDatabase = db
    db.execSQL("PRAGMA foreign_keys = ON")
    internalInitInvalidationTracker(db)
    val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
    if (_callbacks != null) {
      for (_callback in _callbacks)
    {
      _callback.onOpen(db)
    }
  }
}

// Clears any FTS sync triggers before a migration runs.
public override fun onPreMigrate(db: SupportSQLiteDatabase) {
  dropFtsSyncTriggers(db)
}

public override fun onPostMigrate(db: SupportSQLiteDatabase) {
}

// Builds the expected TableInfo for each table and compares it with what TableInfo.read finds. The
// first mismatch returns a failure whose message holds both descriptions.
public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
// The capacity of 24 equals the number of partyCell columns put below.
val _columnsPartyCell: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(24)
// Column arguments are name, type, notNull and primary key position (0 means not part of the key),
// so partyCode is key column 1 here.
_columnsPartyCell.put("partyCode", TableInfo.Column("partyCode", "TEXT", true, 1,
    null, TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("cellType", TableInfo.Column("cellType", "TEXT", true, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("media", TableInfo.Column("media", "TEXT", false, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("subtitle", TableInfo.Column("subtitle", "TEXT", true, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("badges", TableInfo.Column("badges", "TEXT", true, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("participantCount", TableInfo.Column("participantCount", "INTEGER", true,
    0, null, TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("host", TableInfo.Column("host", "TEXT", true, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("privacy", TableInfo.Column("privacy", "TEXT", true, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("progress", TableInfo.Column("progress", "INTEGER", true, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("relations", TableInfo.Column("relations", "TEXT", true, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("startTimeMs", TableInfo.Column("startTimeMs", "INTEGER", true, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("serverClientTimeDiff", TableInfo.Column("serverClientTimeDiff", "INTEGER",
    true, 0, null, TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("following", TableInfo.Column("following", "INTEGER", true, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("followingsCount", TableInfo.Column("followingsCount", "INTEGER", true, 0,
    null, TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("contentTitle", TableInfo.Column("contentTitle", "TEXT", true, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("episodeTitle", TableInfo.Column("episodeTitle", "TEXT", false, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("tags", TableInfo.Column("tags", "TEXT", false, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("isCanceled", TableInfo.Column("isCanceled", "INTEGER", true, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("isCroppable", TableInfo.Column("isCroppable", "INTEGER", true, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("fallbackText", TableInfo.Column("fallbackText", "TEXT", false, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("isTheaterContent", TableInfo.Column("isTheaterContent", "INTEGER", true, 0,
    null, TableInfo.CREATED_FROM_ENTITY))
_columnsPartyCell.put("passcoded", TableInfo.Column("passcoded", "INTEGER", true, 0, null,
    TableInfo.CREATED_FROM_ENTITY))
val _foreignKeysPartyCell: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
val _indicesPartyCell: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
val _infoPartyCell: TableInfo = TableInfo("partyCell", _columnsPartyCell, _foreignKeysPartyCell,
    _indicesPartyCell)
val _existingPartyCell: TableInfo = TableInfo.read(db, "partyCell")
// Equality covers names, types, nullability, key positions, foreign keys and indices, so any drift
// from the CREATE statement fails validation.
if (!_infoPartyCell.equals(_existingPartyCell)) {
  return RoomOpenHelper.ValidationResult(false, "partyCell(com.lorsatra.local.party.database.PartyCellEntity).\n"
      + " Expected:\n" + _infoPartyCell + "\n" + " Found:\n" + _existingPartyCell)
  }
  val _columnsPartyPageRowRef: HashMap<String, TableInfo.Column> =
      HashMap<String, TableInfo.Column>(2)
  // rowType at key position 1 and partyCode at 2 mirror PRIMARY KEY(`rowType`, `partyCode`) in the
  // CREATE statement.
  _columnsPartyPageRowRef.put("rowType", TableInfo.Column("rowType", "TEXT", true, 1, null,
      TableInfo.CREATED_FROM_ENTITY))
  _columnsPartyPageRowRef.put("partyCode", TableInfo.Column("partyCode", "TEXT", true, 2, null,
      TableInfo.CREATED_FROM_ENTITY))
  val _foreignKeysPartyPageRowRef: HashSet<TableInfo.ForeignKey> =
      HashSet<TableInfo.ForeignKey>(1)
  // The arguments are the referenced table, then onDelete CASCADE, then onUpdate NO ACTION, then
  // the local and referenced columns, matching the FOREIGN KEY clause above.
  _foreignKeysPartyPageRowRef.add(TableInfo.ForeignKey("partyCell", "CASCADE", "NO ACTION",
      listOf("partyCode"), listOf("partyCode")))
  val _indicesPartyPageRowRef: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
  val _infoPartyPageRowRef: TableInfo = TableInfo("party_page_row_ref", _columnsPartyPageRowRef,
      _foreignKeysPartyPageRowRef, _indicesPartyPageRowRef)
  val _existingPartyPageRowRef: TableInfo = TableInfo.read(db, "party_page_row_ref")
  if (!_infoPartyPageRowRef.equals(_existingPartyPageRowRef)) {
    return RoomOpenHelper.ValidationResult(false, "party_page_row_ref(com.lorsatra.local.party.database.PartyPageRowRef).\n"
        + " Expected:\n" + _infoPartyPageRowRef + "\n" + " Found:\n" + _existingPartyPageRowRef)
  }
  return RoomOpenHelper.ValidationResult(true, null)
}
  }, "5b225a1450e1f832f71c534f9ff67a3c", "f1f7fb1800270d1cc41be6a098871201")
  // The file name comes from the configuration, and the callback above handles create, migrate and
  // validate.
  val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
      SupportSQLiteOpenHelper.Configuration.builder(config.context)
  .name(config.name)
  .callback(_openCallback)
  .build()
  // The `!!` throws if the configuration has no helper factory.
  val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
  return _helper
}

/**
 * Both tables are observed, and there are no shadow or view tables to map.
 */
protected override fun createInvalidationTracker(): InvalidationTracker {
  val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
  val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
  return InvalidationTracker(this, _shadowTablesMap, _viewTables, "partyCell",
      "party_page_row_ref")
}

/**
 * Must not run on the main thread. assertNotMainThread checks this before any work starts.
 */
public override fun clearAllTables() {
  super.assertNotMainThread()
  val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
  try {
    super.beginTransaction()
    // Foreign key checks are deferred until commit, so the order of the two DELETE statements
    // cannot trip the party_page_row_ref constraint halfway through.
    _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
    _db.execSQL("DELETE FROM `partyCell`")
    _db.execSQL("DELETE FROM `party_page_row_ref`")
    super.setTransactionSuccessful()
  } finally {
    super.endTransaction()
    // The checkpoint runs even when the deletes fail. When clearAllTables is called inside a
    // caller's open transaction, inTransaction stays true and VACUUM is skipped.
    _db.query("PRAGMA wal_checkpoint(FULL)").close()
    // VACUUM cannot run inside a transaction
    if (!_db.inTransaction()) {
      _db.execSQL("VACUUM")
    }
  }
}

/**
 * Maps each DAO interface to the converters its implementation reports as required.
 */
protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
  val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
      List<Class<*>>>()
  _typeConvertersMap.put(PartyPageDao::class.java, PartyPageRowRefDaoImpl.getRequiredConverters())
  _typeConvertersMap.put(PartyCellDao::class.java, PartyCellDaoImpl.getRequiredConverters())
  return _typeConvertersMap
}

public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
  val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
      HashSet<Class<out AutoMigrationSpec>>()
  return _autoMigrationSpecsSet
}

public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
    AutoMigrationSpec>): List<Migration> {
  val _autoMigrations: MutableList<Migration> = mutableListOf()
  return _autoMigrations
}

/**
 * Returns the lazily built instance, the same object on every call.
 */
public override fun partyPageDao(): PartyPageDao = _partyPageDao.value

public override fun partyDao(): PartyCellDao = _partyDao.value
}
