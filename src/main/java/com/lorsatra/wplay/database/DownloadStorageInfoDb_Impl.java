/*
 * Room database implementation that stores a single table, download_storage_info, whose rows are
 * keyed by a text downloadId. createOpenHelper wraps the schema steps (create, drop, validate,
 * open) in a RoomOpenHelper and hands it to the configured SQLite open-helper factory, so those
 * steps run whenever the database file is first opened or its version changes. onOpen stores the
 * live database and starts the invalidation tracker built by createInvalidationTracker, which
 * watches only that one table. The DAO is created lazily on first request and shared afterwards,
 * and clearAllTables empties the table and compacts the file.
 */
package com.lorsatra.wplay.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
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

import dao.DownloadStorageInfoDao;
import dao.DownloadStorageInfoDao_Impl;

/**
 * Concrete database class: it supplies the open helper, invalidation tracker, converter
 * requirements and the DAO for the abstract DownloadStorageInfoDb. The DDL in createAllTables and
 * the expected columns in onValidateSchema describe the same table and must stay identical, or
 * opening an existing file fails validation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadStorageInfoDb_Impl extends DownloadStorageInfoDb {
  // Cached DAO, null until the first getDownloadStorageInfoDao call; volatile so the
  // unsynchronized fast-path read there sees a fully built instance published by another thread.
  private volatile DownloadStorageInfoDao _downloadStorageInfoDao;

  // Builds the open helper: the RoomOpenHelper callback carries schema version 7, the delegate
  // below and two hash strings, and the factory taken from the configuration produces the actual
  // helper around it.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 passed to the Delegate is the schema version; when the stored version differs, Room
    // runs the configuration's migrations or, if destructive fallback is allowed, calls
    // dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns declared NOT NULL are the ones marked notNull in onValidateSchema, and
        // downloadId is the only primary key column. IF NOT EXISTS leaves an existing table with
        // this name untouched, so a stale layout is caught by validation rather than replaced
        // here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_storage_info` (`downloadId` TEXT NOT NULL, `code` TEXT NOT NULL, `userCode` TEXT NOT NULL, `chiefUserCode` TEXT, `expired` INTEGER NOT NULL, `licenseExpireTime` INTEGER, `expiresAfterSec` INTEGER NOT NULL, `expireAt` INTEGER NOT NULL, `estimateSize` INTEGER NOT NULL, `displayNumber` TEXT, `tvSeasonDisplayNumber` TEXT, `tvSeasonStillCutOriginal` TEXT, `tvSeasonStillCutFullHd` TEXT, `tvSeasonStillCutXlarge` TEXT, `tvSeasonStillCutLarge` TEXT, `tvSeasonStillCutMedium` TEXT, `tvSeasonStillCutSmall` TEXT, `title` TEXT, `subTitle` TEXT, `contentType` TEXT, `stillCutOriginal` TEXT, `stillCutFullHd` TEXT, `stillCutXlarge` TEXT, `stillCutLarge` TEXT, `stillCutMedium` TEXT, `stillCutSmall` TEXT, `updateType` TEXT, `posterOriginal` TEXT, `posterXlarge` TEXT, `posterLarge` TEXT, `posterMedium` TEXT, `posterSmall` TEXT, `duration` INTEGER NOT NULL, `adultOnly` INTEGER NOT NULL, `nuvusId` TEXT, `startTime` INTEGER NOT NULL, `year` INTEGER NOT NULL, `source` TEXT, `token` TEXT, `endingSeconds` INTEGER NOT NULL, `beginningSec` INTEGER NOT NULL, `openingBeginningSec` INTEGER NOT NULL, `openingEndingSec` INTEGER NOT NULL, `filmRatingCode` INTEGER NOT NULL, `nextEpisodeTvSeasonTitle` TEXT, `nextEpisodeTvSeasonCode` TEXT, `nextEpisodeTvSeasonDisplayNumber` TEXT, `nextEpisodeSubTitle` TEXT, `nextEpisodeEpisodeNumber` INTEGER NOT NULL, `nextEpisodeDisplayNumber` TEXT, `nextEpisodeHasMainThumbnail` INTEGER NOT NULL, `nextEpisodeTimeStamp` INTEGER NOT NULL, `nextEpisodeCode` TEXT, `nextEpisodeTitle` TEXT, `nextEpisodeYear` INTEGER NOT NULL, `nextEpisodeDuration` INTEGER NOT NULL, `nextEpisodeEpisodeCount` INTEGER NOT NULL, `nextEpisodeRatingsAvg` REAL NOT NULL, `nextEpisodeFilmRationCode` INTEGER NOT NULL, `nextEpisodeFilmRatingShort` TEXT, `nextEpisodeFilmRatingLong` TEXT, `nextEpisodeAdultOnly` INTEGER NOT NULL, `nextEpisodeStillCutOriginal` TEXT, `nextEpisodeStillCutFullHd` TEXT, `nextEpisodeStillCutXlarge` TEXT, `nextEpisodeStillCutLarge` TEXT, `nextEpisodeStillCutMedium` TEXT, `nextEpisodeStillCutSmall` TEXT, `nextEpisodeStartTime` INTEGER NOT NULL, `nextEpisodeSeasonNumber` INTEGER NOT NULL, `nextEpisodeTvEpisodesCount` INTEGER NOT NULL, `nextEpisodeDownloadable` INTEGER NOT NULL, `nextEpisodeEndingSeconds` INTEGER NOT NULL, `thumbnailUrlPrefix` TEXT, `streams` TEXT, `subtitleDisplays` TEXT, `tvSeasonTitle` TEXT, `tvEpisodeNumber` INTEGER NOT NULL, `tvEpisodeTitle` TEXT, `tvDisplayNumber` TEXT, `aspectRatioFilmed` REAL NOT NULL, `aspectRatioEncoded` REAL NOT NULL, `tvSeasonCode` TEXT, `tvEpisodeCount` INTEGER NOT NULL, `contentCode` TEXT, `pingPayload` TEXT, `disableChromeCast` INTEGER NOT NULL, `mappingSource` TEXT, `deliberation` TEXT, `description` TEXT, `tvSeriesTitle` TEXT, `simpleTitle` TEXT, `hasMainThumbnail` INTEGER NOT NULL, PRIMARY KEY(`downloadId`))");
        // Bookkeeping table that holds the schema identity hash Room reads back when the database
        // is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is a fixed key, so INSERT OR REPLACE keeps exactly one row no matter how often
        // tables are recreated; the stored hash matches the first hash string given to the
        // RoomOpenHelper constructor below, which Room compares on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f0d1498413e8fe9bd17d1ff6d0e516b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; room_master_table stays and its row is overwritten
        // when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `download_storage_info`");
        // mCallbacks is null when no database callbacks were registered, so the loop is skipped.
        if (mCallbacks != null) {
          // Size is read once; each registered callback is told, in registration order, that the
          // data was discarded by a destructive migration.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after the tables have been created for a new database file, so the callbacks see
      // the finished schema.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Same null guard as in dropAllTables: no callbacks registered means nothing to notify.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored before the tracker is initialised and before callbacks run,
        // because both reach it through this RoomDatabase.
        mDatabase = _db;
        // Sets up change tracking on this connection so observers of download_storage_info are
        // notified after writes.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, after the database and tracker are ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers so a migration that alters tables is not hindered by them;
        // this schema declares no FTS table, so there are normally none to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after a migration: the schema has no views or FTS tables that need
      // triggers recreated.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks that the table found in the file matches the entity exactly; called after creation
      // or migration, and a false result makes Room refuse to open the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Sized for the 93 columns listed below, one entry per column of the CREATE TABLE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsDownloadStorageInfo = new HashMap<String, TableInfo.Column>(93);
        // Arguments are name, affinity, notNull, primary key position and default value; position
        // 1 marks downloadId as the first (and only) key column, and null means no DEFAULT clause
        // is expected.
        _columnsDownloadStorageInfo.put("downloadId", new TableInfo.Column("downloadId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 0 means the column is not part of the primary key; this holds for every column
        // except downloadId.
        _columnsDownloadStorageInfo.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("userCode", new TableInfo.Column("userCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false here matches the column having no NOT NULL constraint, so a null
        // chiefUserCode is allowed.
        _columnsDownloadStorageInfo.put("chiefUserCode", new TableInfo.Column("chiefUserCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("expired", new TableInfo.Column("expired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // licenseExpireTime is the one nullable INTEGER column; every other INTEGER column is NOT
        // NULL.
        _columnsDownloadStorageInfo.put("licenseExpireTime", new TableInfo.Column("licenseExpireTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("expiresAfterSec", new TableInfo.Column("expiresAfterSec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("expireAt", new TableInfo.Column("expireAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("estimateSize", new TableInfo.Column("estimateSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("displayNumber", new TableInfo.Column("displayNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("tvSeasonDisplayNumber", new TableInfo.Column("tvSeasonDisplayNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("tvSeasonStillCutOriginal", new TableInfo.Column("tvSeasonStillCutOriginal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("tvSeasonStillCutFullHd", new TableInfo.Column("tvSeasonStillCutFullHd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("tvSeasonStillCutXlarge", new TableInfo.Column("tvSeasonStillCutXlarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("tvSeasonStillCutLarge", new TableInfo.Column("tvSeasonStillCutLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("tvSeasonStillCutMedium", new TableInfo.Column("tvSeasonStillCutMedium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("tvSeasonStillCutSmall", new TableInfo.Column("tvSeasonStillCutSmall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("stillCutOriginal", new TableInfo.Column("stillCutOriginal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("stillCutFullHd", new TableInfo.Column("stillCutFullHd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("stillCutXlarge", new TableInfo.Column("stillCutXlarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("stillCutLarge", new TableInfo.Column("stillCutLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("stillCutMedium", new TableInfo.Column("stillCutMedium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("stillCutSmall", new TableInfo.Column("stillCutSmall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("updateType", new TableInfo.Column("updateType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("posterOriginal", new TableInfo.Column("posterOriginal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("posterXlarge", new TableInfo.Column("posterXlarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("posterLarge", new TableInfo.Column("posterLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("posterMedium", new TableInfo.Column("posterMedium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("posterSmall", new TableInfo.Column("posterSmall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("adultOnly", new TableInfo.Column("adultOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nuvusId", new TableInfo.Column("nuvusId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("endingSeconds", new TableInfo.Column("endingSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("beginningSec", new TableInfo.Column("beginningSec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("openingBeginningSec", new TableInfo.Column("openingBeginningSec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("openingEndingSec", new TableInfo.Column("openingEndingSec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("filmRatingCode", new TableInfo.Column("filmRatingCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeTvSeasonTitle", new TableInfo.Column("nextEpisodeTvSeasonTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeTvSeasonCode", new TableInfo.Column("nextEpisodeTvSeasonCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeTvSeasonDisplayNumber", new TableInfo.Column("nextEpisodeTvSeasonDisplayNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeSubTitle", new TableInfo.Column("nextEpisodeSubTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeEpisodeNumber", new TableInfo.Column("nextEpisodeEpisodeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeDisplayNumber", new TableInfo.Column("nextEpisodeDisplayNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeHasMainThumbnail", new TableInfo.Column("nextEpisodeHasMainThumbnail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeTimeStamp", new TableInfo.Column("nextEpisodeTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeCode", new TableInfo.Column("nextEpisodeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeTitle", new TableInfo.Column("nextEpisodeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeYear", new TableInfo.Column("nextEpisodeYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeDuration", new TableInfo.Column("nextEpisodeDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeEpisodeCount", new TableInfo.Column("nextEpisodeEpisodeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL affinity with notNull true, matching `nextEpisodeRatingsAvg` REAL NOT NULL in the
        // DDL; changing either side alone breaks the comparison.
        _columnsDownloadStorageInfo.put("nextEpisodeRatingsAvg", new TableInfo.Column("nextEpisodeRatingsAvg", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The name is spelled nextEpisodeFilmRationCode in both the DDL and here, so both must be
        // changed together if it is ever renamed.
        _columnsDownloadStorageInfo.put("nextEpisodeFilmRationCode", new TableInfo.Column("nextEpisodeFilmRationCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeFilmRatingShort", new TableInfo.Column("nextEpisodeFilmRatingShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeFilmRatingLong", new TableInfo.Column("nextEpisodeFilmRatingLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeAdultOnly", new TableInfo.Column("nextEpisodeAdultOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeStillCutOriginal", new TableInfo.Column("nextEpisodeStillCutOriginal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeStillCutFullHd", new TableInfo.Column("nextEpisodeStillCutFullHd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeStillCutXlarge", new TableInfo.Column("nextEpisodeStillCutXlarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeStillCutLarge", new TableInfo.Column("nextEpisodeStillCutLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeStillCutMedium", new TableInfo.Column("nextEpisodeStillCutMedium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeStillCutSmall", new TableInfo.Column("nextEpisodeStillCutSmall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeStartTime", new TableInfo.Column("nextEpisodeStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeSeasonNumber", new TableInfo.Column("nextEpisodeSeasonNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeTvEpisodesCount", new TableInfo.Column("nextEpisodeTvEpisodesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeDownloadable", new TableInfo.Column("nextEpisodeDownloadable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("nextEpisodeEndingSeconds", new TableInfo.Column("nextEpisodeEndingSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("thumbnailUrlPrefix", new TableInfo.Column("thumbnailUrlPrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("streams", new TableInfo.Column("streams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("subtitleDisplays", new TableInfo.Column("subtitleDisplays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("tvSeasonTitle", new TableInfo.Column("tvSeasonTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("tvEpisodeNumber", new TableInfo.Column("tvEpisodeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("tvEpisodeTitle", new TableInfo.Column("tvEpisodeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("tvDisplayNumber", new TableInfo.Column("tvDisplayNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two aspect-ratio columns are the only REAL columns besides nextEpisodeRatingsAvg.
        _columnsDownloadStorageInfo.put("aspectRatioFilmed", new TableInfo.Column("aspectRatioFilmed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("aspectRatioEncoded", new TableInfo.Column("aspectRatioEncoded", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("tvSeasonCode", new TableInfo.Column("tvSeasonCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("tvEpisodeCount", new TableInfo.Column("tvEpisodeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("contentCode", new TableInfo.Column("contentCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("pingPayload", new TableInfo.Column("pingPayload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("disableChromeCast", new TableInfo.Column("disableChromeCast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("mappingSource", new TableInfo.Column("mappingSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("deliberation", new TableInfo.Column("deliberation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("tvSeriesTitle", new TableInfo.Column("tvSeriesTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStorageInfo.put("simpleTitle", new TableInfo.Column("simpleTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Last of the 93 expected columns; hasMainThumbnail is declared INTEGER NOT NULL.
        _columnsDownloadStorageInfo.put("hasMainThumbnail", new TableInfo.Column("hasMainThumbnail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected; a table that has any would not equal the expected info.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadStorageInfo = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected either, so an index created on the table outside Room would also
        // fail validation.
        final HashSet<TableInfo.Index> _indicesDownloadStorageInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadStorageInfo = new TableInfo("download_storage_info", _columnsDownloadStorageInfo, _foreignKeysDownloadStorageInfo, _indicesDownloadStorageInfo);
        // Reads the actual columns, foreign keys and indices of the table from the open database.
        final TableInfo _existingDownloadStorageInfo = TableInfo.read(_db, "download_storage_info");
        // Equality compares all columns, keys and indices together; one differing column type,
        // nullability or key position yields a mismatch.
        if (!_infoDownloadStorageInfo.equals(_existingDownloadStorageInfo)) {
          // The message names the table and entity class and prints both the expected and found
          // layouts, so a failure shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "download_storage_info(com.lorsatra.wplay.model.DownloadStorageInfo).\n"
                  + " Expected:\n" + _infoDownloadStorageInfo + "\n"
                  + " Found:\n" + _existingDownloadStorageInfo);
        }
        // Schema matches; no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0f0d1498413e8fe9bd17d1ff6d0e516b", "8595227e91952a9b1e1e18b2cf226a43");
    // Name and context come from the configuration; the callback is what makes the open helper run
    // the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory comes from the configuration, so a custom SQLite implementation can be
    // plugged in without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker is told which tables to observe; here that is only download_storage_info.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because the schema has no FTS tables whose changes would need mapping to content
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because no views are defined, so no view-to-table dependencies need tracking.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "download_storage_info");
  }

  // Deletes every row but keeps the table and schema.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the RoomDatabase transaction methods so the invalidation tracker can report
      // the deletion to observers.
      super.beginTransaction();
      // Unconditional DELETE; the table is empty afterwards even if it was already empty.
      _db.execSQL("DELETE FROM `download_storage_info`");
      super.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed; if setTransactionSuccessful was not
      // reached, the deletion is rolled back.
      super.endTransaction();
      // Forces a full checkpoint so logged pages are written into the main file before VACUUM; the
      // returned cursor is only needed for its side effect and is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletion.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the type converter classes it needs, so Room can verify that every one was
  // supplied when the database was built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The single DAO reports its own converter list.
    _typeConvertersMap.put(DownloadStorageInfoDao.class, DownloadStorageInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: this database defines no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations; version changes rely on migrations supplied in the configuration or on
    // destructive fallback.
    return Arrays.asList();
  }

  // Double-checked lazy creation: one DAO instance per database object, shared by all callers.
  @Override
  public DownloadStorageInfoDao getDownloadStorageInfoDao() {
    // Fast path without locking once the volatile field is set.
    if (_downloadStorageInfoDao != null) {
      return _downloadStorageInfoDao;
    } else {
      // Locks on the database object so concurrent first calls cannot each build a DAO.
      synchronized(this) {
        // Rechecked under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(_downloadStorageInfoDao == null) {
          // The DAO keeps this database so its queries run through the same open helper and
          // invalidation tracker.
          _downloadStorageInfoDao = new DownloadStorageInfoDao_Impl(this);
        }
        return _downloadStorageInfoDao;
      }
    }
  }
}
