/*
 * Implements BrowseDataBase on top of Room's open-helper machinery. The open helper creates the
 * browse, browseCell and remote_offset tables, turns on foreign keys on open, and checks the
 * stored schema against expected table descriptions before use. The two DAOs come from
 * BrowseDaoProvider by index, and each is built lazily on its first request. clearAllTables
 * empties all three tables in one transaction and then compacts the file. The invalidation tracker
 * watches the same three table names so that observers hear of changes.
 */
package com.lorsatra.local

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import app.local.BrowseDaoProvider
import app.local.RemotePageDao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper

import kotlin.Lazy

@Suppress("DEPRECATION_ERROR", "ClassName", "RedundantVisibilityModifier", "DEPRECATION", "REDUNDANT_PROJECTION")
public class BrowseDataBase_Impl : BrowseDataBase() {
  /**
   * BrowseDaoProvider is invoked as a function and its result is cast. Index 0 must yield a
   * BrowseDao, or the first row() call throws ClassCastException. lazy builds the DAO at most once
   * under its default synchronized mode.
   */
  private val rowDao: Lazy<BrowseDao> = lazy { BrowseDaoProvider(this, 0)() as BrowseDao }

  /**
   * Index 1 must yield a RemotePageDao for the same reason.
   */
  private val remotePageDao: Lazy<RemotePageDao> =
      lazy { BrowseDaoProvider(this, 1)() as RemotePageDao }

  /**
   * Room calls this when the database is built. RoomOpenHelper uses the delegate below to decide
   * between creating the tables, migrating them, or validating the schema of an existing file.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // In browse, only type, domainType and cellType are NOT NULL. The column list must match
        // _columnsBrowse in onValidateSchema exactly, or validation fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `browse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL, `domainType` TEXT NOT NULL, `cellType` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `summary` TEXT, `relations` TEXT, `headerImage` TEXT, `remyId` TEXT, `remyNarration` TEXT, `remyRowIndex` INTEGER, `currentFilter` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `browseCell` (`cellId` INTEGER PRIMARY KEY AUTOINCREMENT, `browseCreatorId` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `shortTitle` TEXT, `titleColor` TEXT, `subtitleColor` TEXT, `badge` TEXT, `badges` TEXT, `thumbnailIcon` TEXT, `cellBadges` TEXT, `cellType` TEXT, `description` TEXT, `media` TEXT, `smallMedia` TEXT, `gridMedia` TEXT, `userImage` TEXT, `fallbackText` TEXT, `backgroundColor` TEXT, `smallImageBgColor` TEXT, `backgroundTintColor` TEXT, `backgroundImage` TEXT, `participantCount` INTEGER, `hostId` TEXT, `hostType` TEXT, `hostName` TEXT, `hostImage` TEXT, `privacy` TEXT, `mappingSource` TEXT, `relations` TEXT NOT NULL, `duration` INTEGER, `progress` INTEGER, `footerType` TEXT, `contentId` TEXT, `seasonId` TEXT, `rank` INTEGER NOT NULL, `line1` TEXT, `line2` TEXT, `following` INTEGER, `startTimeMs` INTEGER, `followingsCount` INTEGER, `serverClientTimestampDifference` INTEGER, `contentTitle` TEXT, `episodeTitle` TEXT, `tags` TEXT, `isPartyCanceled` INTEGER, `passcoded` INTEGER, `isTheaterContent` INTEGER, `adId` INTEGER NOT NULL, `sponsored` INTEGER NOT NULL, `footerIcon` TEXT, `additionalText` TEXT, `altText` TEXT, `smallLogoImage` TEXT, `largeLogoImage` TEXT, `smallGradientColor` TEXT, `largeGradientColor` TEXT, `smallVideo` TEXT, `largeVideo` TEXT, `featuringId` TEXT, `avgRating` REAL, FOREIGN KEY(`browseCreatorId`) REFERENCES `browse`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // remote_offset holds at most one row per page_type, because page_type is its whole
        // primary key. next_offset may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_offset` (`page_type` TEXT NOT NULL, `next_offset` INTEGER, PRIMARY KEY(`page_type`))")
        // Room keeps its bookkeeping table beside the entity tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The stored identity hash has to equal the first hash passed to RoomOpenHelper below. On
        // later opens, RoomOpenHelper compares them to detect a schema that no longer matches.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28e19cc2aa443128aba19e681e4e86d5')")
      }

      // This runs when the open helper falls back to recreating the schema. The tables are dropped
      // first, and then every registered callback hears of the destructive migration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `browse`")
        db.execSQL("DROP TABLE IF EXISTS `browseCell`")
        db.execSQL("DROP TABLE IF EXISTS `remote_offset`")
        // mCallbacks is null when no callbacks were registered, so the loop is skipped.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // This runs for a new file, after the tables exist, so callbacks may already write to them.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // mDatabase must be set before internalInitInvalidationTracker runs, because the tracker
      // works through this database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Triggers are dropped before any migration step runs.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing needs to happen after a migration.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Validation builds the expected description of each table, reads the real one from the file
      // and compares the two. It stops at the first table that differs, checking browse,
      // browseCell and remote_offset in that order. A failure carries the expected and found
      // descriptions as text.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // The capacity of 13 is the number of columns in browse.
        val _columnsBrowse: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(13)
        // Column arguments are name, type, the NOT NULL flag, the position in the primary key (1
        // is the first key column, 0 means not a key), the default value, and the origin. The
        // notNull flag must agree with the CREATE statement.
        _columnsBrowse.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowse.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowse.put("domainType", TableInfo.Column("domainType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowse.put("cellType", TableInfo.Column("cellType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowse.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowse.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowse.put("summary", TableInfo.Column("summary", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowse.put("relations", TableInfo.Column("relations", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowse.put("headerImage", TableInfo.Column("headerImage", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowse.put("remyId", TableInfo.Column("remyId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowse.put("remyNarration", TableInfo.Column("remyNarration", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowse.put("remyRowIndex", TableInfo.Column("remyRowIndex", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowse.put("currentFilter", TableInfo.Column("currentFilter", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // browse has no foreign keys or indices. Both sets must therefore stay empty to equal what
        // TableInfo.read returns.
        val _foreignKeysBrowse: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBrowse: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBrowse: TableInfo = TableInfo("browse", _columnsBrowse, _foreignKeysBrowse,
            _indicesBrowse)
        val _existingBrowse: TableInfo = TableInfo.read(db, "browse")
        // A table matches only if its columns, foreign keys and indices all match. A single added,
        // renamed or retyped column fails the open.
        if (!_infoBrowse.equals(_existingBrowse)) {
          return RoomOpenHelper.ValidationResult(false, "browse(com.lorsatra.local.model.BrowseEntity).\n"
                  + " Expected:\n" + _infoBrowse + "\n"
                  + " Found:\n" + _existingBrowse)
        }
        // The capacity of 61 is the number of columns in browseCell.
        val _columnsBrowseCell: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(61)
        _columnsBrowseCell.put("cellId", TableInfo.Column("cellId", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("browseCreatorId", TableInfo.Column("browseCreatorId", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("shortTitle", TableInfo.Column("shortTitle", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("titleColor", TableInfo.Column("titleColor", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("subtitleColor", TableInfo.Column("subtitleColor", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("badge", TableInfo.Column("badge", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("badges", TableInfo.Column("badges", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("thumbnailIcon", TableInfo.Column("thumbnailIcon", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("cellBadges", TableInfo.Column("cellBadges", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("cellType", TableInfo.Column("cellType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("media", TableInfo.Column("media", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("smallMedia", TableInfo.Column("smallMedia", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("gridMedia", TableInfo.Column("gridMedia", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("userImage", TableInfo.Column("userImage", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("fallbackText", TableInfo.Column("fallbackText", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("backgroundColor", TableInfo.Column("backgroundColor", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("smallImageBgColor", TableInfo.Column("smallImageBgColor", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("backgroundTintColor", TableInfo.Column("backgroundTintColor", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("backgroundImage", TableInfo.Column("backgroundImage", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("participantCount", TableInfo.Column("participantCount", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("hostId", TableInfo.Column("hostId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("hostType", TableInfo.Column("hostType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("hostName", TableInfo.Column("hostName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("hostImage", TableInfo.Column("hostImage", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("privacy", TableInfo.Column("privacy", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("mappingSource", TableInfo.Column("mappingSource", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // relations is NOT NULL here, while the browse column of the same name is nullable.
        _columnsBrowseCell.put("relations", TableInfo.Column("relations", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("progress", TableInfo.Column("progress", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("footerType", TableInfo.Column("footerType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("contentId", TableInfo.Column("contentId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("seasonId", TableInfo.Column("seasonId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // rank, adId and sponsored are the only other NOT NULL columns in browseCell besides
        // browseCreatorId and relations.
        _columnsBrowseCell.put("rank", TableInfo.Column("rank", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("line1", TableInfo.Column("line1", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("line2", TableInfo.Column("line2", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("following", TableInfo.Column("following", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("startTimeMs", TableInfo.Column("startTimeMs", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("followingsCount", TableInfo.Column("followingsCount", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("serverClientTimestampDifference",
            TableInfo.Column("serverClientTimestampDifference", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("contentTitle", TableInfo.Column("contentTitle", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("episodeTitle", TableInfo.Column("episodeTitle", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("tags", TableInfo.Column("tags", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("isPartyCanceled", TableInfo.Column("isPartyCanceled", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("passcoded", TableInfo.Column("passcoded", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("isTheaterContent", TableInfo.Column("isTheaterContent", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("adId", TableInfo.Column("adId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("sponsored", TableInfo.Column("sponsored", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("footerIcon", TableInfo.Column("footerIcon", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("additionalText", TableInfo.Column("additionalText", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("altText", TableInfo.Column("altText", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("smallLogoImage", TableInfo.Column("smallLogoImage", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("largeLogoImage", TableInfo.Column("largeLogoImage", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("smallGradientColor", TableInfo.Column("smallGradientColor", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("largeGradientColor", TableInfo.Column("largeGradientColor", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("smallVideo", TableInfo.Column("smallVideo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("largeVideo", TableInfo.Column("largeVideo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBrowseCell.put("featuringId", TableInfo.Column("featuringId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // avgRating is the only REAL column.
        _columnsBrowseCell.put("avgRating", TableInfo.Column("avgRating", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBrowseCell: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. They mirror the FOREIGN KEY clause
        // in the CREATE statement.
        _foreignKeysBrowseCell.add(TableInfo.ForeignKey("browse", "CASCADE", "NO ACTION",
            listOf("browseCreatorId"), listOf("id")))
        val _indicesBrowseCell: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBrowseCell: TableInfo = TableInfo("browseCell", _columnsBrowseCell,
            _foreignKeysBrowseCell, _indicesBrowseCell)
        val _existingBrowseCell: TableInfo = TableInfo.read(db, "browseCell")
        if (!_infoBrowseCell.equals(_existingBrowseCell)) {
          return RoomOpenHelper.ValidationResult(false,
              "browseCell(com.lorsatra.local.model.BrowseCellEntity).\n"
                  + " Expected:\n" + _infoBrowseCell + "\n"
                  + " Found:\n" + _existingBrowseCell)
        }
        // The capacity of 2 is the number of columns in remote_offset.
        val _columnsRemotePage: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(2)
        // page_type is NOT NULL and the first (and only) primary-key column.
        _columnsRemotePage.put("page_type", TableInfo.Column("page_type", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRemotePage.put("next_offset", TableInfo.Column("next_offset", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRemotePage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRemotePage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRemotePage: TableInfo = TableInfo("remote_offset", _columnsRemotePage,
            _foreignKeysRemotePage, _indicesRemotePage)
        val _existingRemotePage: TableInfo = TableInfo.read(db, "remote_offset")
        if (!_infoRemotePage.equals(_existingRemotePage)) {
          return RoomOpenHelper.ValidationResult(false,
              "remote_offset(com.lorsatra.local.RemotePage).\n"
                  + " Expected:\n" + _infoRemotePage + "\n"
                  + " Found:\n" + _existingRemotePage)
        }
        // All three tables matched, so the database may be used.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "28e19cc2aa443128aba19e681e4e86d5", "53df89666b751766b612ab5bb9f5961f")
    // config.name names the database file. A null name gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    // The !! throws NullPointerException if no open-helper factory was configured.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * The tracker has no view-to-table or shadow-table mappings. It watches the three table names,
   * so a write to any of them notifies the observers of that table.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      HashMap<String, String>(0), HashMap<String, Set<String>>(0), "browse", "browseCell",
      "remote_offset")

  /**
   * assertNotMainThread throws when this is called on the main thread, because every step below
   * does disk work.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Foreign-key checks are deferred to commit. Deleting browse before browseCell in the same
      // transaction therefore cannot fail on an intermediate check.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `browse`")
      _db.execSQL("DELETE FROM `browseCell`")
      _db.execSQL("DELETE FROM `remote_offset`")
      // If any DELETE throws, this is never reached, and endTransaction rolls the deletes back.
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint copies the write-ahead log into the main file. This runs whether or not the
      // deletes committed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction. When an outer transaction is still open on this
      // connection, the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Each DAO type is mapped to the converter classes its implementation reports. Room uses this
   * map to check that those converters were provided.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(BrowseDao::class.java, BrowseDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(RemotePageDao::class.java, RemoteOffsetDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs exist, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations exist, so the list is empty.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily built DAO instance.
   */
  public override fun row(): BrowseDao = rowDao.value

  /**
   * Every call returns the same lazily built DAO instance.
   */
  public override fun remotePage(): RemotePageDao = remotePageDao.value

  public companion object {
    internal const val version: Int = 0
  }
}
