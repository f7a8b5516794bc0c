/*
 * Builds and checks the on-disk SQLite schema for two download tables and hands out the one DAO
 * bound to it. createOpenHelper wraps a RoomOpenHelper delegate whose hooks create, drop, open and
 * validate the tables. It then lets the configured factory build the SupportSQLiteOpenHelper that
 * the base RoomDatabase uses for all access. onOpen stores the opened database and starts the
 * invalidation tracker from createInvalidationTracker, which watches both tables so observers
 * learn of writes. clearAllTables, the type-converter map and the lazily built DAO all go through
 * that same open helper and the base class's transaction state.
 */
package com.lorsatra.local.download.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.download.data.DownloadDao as DownloadInfoDao

/**
 * Concrete database subclass; the suppressions silence unchecked casts and deprecated base-class
 * members such as mCallbacks and mDatabase, which the overrides below read and write.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "DEPRECATION_ERROR")
class DownloadInfoDatabase_Impl : DownloadInfoDatabase() {
  /**
   * Built on the first call to getDownloadInfoDao and then reused, so every caller shares one DAO
   * instance that holds this database. Kotlin's default lazy is synchronized, so two threads
   * racing on first access still get the same object.
   */
  private val downloadInfoDaoLazy: Lazy<DownloadInfoDao> = lazy {
    DownloadInfoDaoImpl(this)
  }

  /**
   * Called by RoomDatabase while it initializes; the returned helper opens the file lazily, and
   * the delegate hooks below run only when that open happens.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 9 is the schema version RoomOpenHelper compares with the file's user_version. A
    // fresh file goes through createAllTables and onCreate. An older one goes through the
    // configured migrations, or through dropAllTables plus createAllTables when destructive
    // fallback applies. Either way onValidateSchema then checks the result.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(9) {
      // Runs only on an empty database or after a destructive drop; IF NOT EXISTS keeps a partly
      // built file from failing on a table that is already there.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The primary key is downloadId alone. Among the content_ columns only content_id and
        // content_type are NOT NULL, so an insert that leaves either unset fails the constraint.
        // Any column change here needs the same change in onValidateSchema, or opening fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `download_storage_info` (`downloadId` TEXT NOT NULL, `userCode` TEXT NOT NULL, `licenseExpireTime` INTEGER NOT NULL, `thumbnail` TEXT, `title` TEXT, `subtitle` TEXT, `stream` TEXT NOT NULL, `pingPayload` TEXT, `startSec` INTEGER NOT NULL, `snapUrlPrefix` TEXT, `nextPlay` TEXT, `prevPlay` TEXT, `backdrop` TEXT, `aspectRatio` TEXT, `subtitleDisplays` TEXT, `duration` INTEGER NOT NULL, `endingSeconds` INTEGER NOT NULL, `deliberation` TEXT, `mappingSource` TEXT, `mappingSourceDisplayName` TEXT, `skippableIntervals` TEXT, `hasSiblingEpisodes` INTEGER NOT NULL, `additionalText` TEXT, `content_id` TEXT NOT NULL, `content_type` TEXT NOT NULL, `content_contentType` TEXT, `content_seasonId` TEXT, `content_seriesId` TEXT, `content_episodeNumber` INTEGER, `content_titles` TEXT, `content_subtitle` TEXT, `content_artworks` TEXT, `content_description` TEXT, `content_playability` TEXT, PRIMARY KEY(`downloadId`))")
        // Kept beside the newer table under the same downloadId key, but column types and
        // nullability differ: for example, licenseExpireTime is nullable here and NOT NULL in
        // download_storage_info.
        db.execSQL("CREATE TABLE IF NOT EXISTS `legacy_download_storage_info` (`downloadId` TEXT NOT NULL, `code` TEXT NOT NULL, `userCode` TEXT NOT NULL, `chiefUserCode` TEXT, `expired` INTEGER NOT NULL, `licenseExpireTime` INTEGER, `expiresAfterSec` INTEGER NOT NULL, `expireAt` INTEGER NOT NULL, `estimateSize` INTEGER NOT NULL, `displayNumber` TEXT, `tvSeasonDisplayNumber` TEXT, `tvSeasonStillCutOriginal` TEXT, `tvSeasonStillCutFullHd` TEXT, `tvSeasonStillCutXlarge` TEXT, `tvSeasonStillCutLarge` TEXT, `tvSeasonStillCutMedium` TEXT, `tvSeasonStillCutSmall` TEXT, `title` TEXT, `subTitle` TEXT, `contentType` TEXT, `stillCutOriginal` TEXT, `stillCutFullHd` TEXT, `stillCutXlarge` TEXT, `stillCutLarge` TEXT, `stillCutMedium` TEXT, `stillCutSmall` TEXT, `updateType` TEXT, `posterOriginal` TEXT, `posterXlarge` TEXT, `posterLarge` TEXT, `posterMedium` TEXT, `posterSmall` TEXT, `duration` INTEGER NOT NULL, `adultOnly` INTEGER NOT NULL, `nuvusId` TEXT, `startTime` INTEGER NOT NULL, `year` INTEGER NOT NULL, `source` TEXT, `token` TEXT, `endingSeconds` INTEGER NOT NULL, `beginningSec` INTEGER NOT NULL, `openingBeginningSec` INTEGER NOT NULL, `openingEndingSec` INTEGER NOT NULL, `filmRatingCode` INTEGER NOT NULL, `nextEpisodeTvSeasonTitle` TEXT, `nextEpisodeTvSeasonCode` TEXT, `nextEpisodeTvSeasonDisplayNumber` TEXT, `nextEpisodeSubTitle` TEXT, `nextEpisodeEpisodeNumber` INTEGER NOT NULL, `nextEpisodeDisplayNumber` TEXT, `nextEpisodeHasMainThumbnail` INTEGER NOT NULL, `nextEpisodeTimeStamp` INTEGER NOT NULL, `nextEpisodeCode` TEXT, `nextEpisodeTitle` TEXT, `nextEpisodeYear` INTEGER NOT NULL, `nextEpisodeDuration` INTEGER NOT NULL, `nextEpisodeEpisodeCount` INTEGER NOT NULL, `nextEpisodeRatingsAvg` REAL NOT NULL, `nextEpisodeFilmRationCode` INTEGER NOT NULL, `nextEpisodeFilmRatingShort` TEXT, `nextEpisodeFilmRatingLong` TEXT, `nextEpisodeAdultOnly` INTEGER NOT NULL, `nextEpisodeStillCutOriginal` TEXT, `nextEpisodeStillCutFullHd` TEXT, `nextEpisodeStillCutXlarge` TEXT, `nextEpisodeStillCutLarge` TEXT, `nextEpisodeStillCutMedium` TEXT, `nextEpisodeStillCutSmall` TEXT, `nextEpisodeStartTime` INTEGER NOT NULL, `nextEpisodeSeasonNumber` INTEGER NOT NULL, `nextEpisodeTvEpisodesCount` INTEGER NOT NULL, `nextEpisodeDownloadable` INTEGER NOT NULL, `nextEpisodeEndingSeconds` INTEGER NOT NULL, `thumbnailUrlPrefix` TEXT, `streams` TEXT, `subtitleDisplays` TEXT, `tvSeasonTitle` TEXT, `tvEpisodeNumber` INTEGER NOT NULL, `tvEpisodeTitle` TEXT, `tvDisplayNumber` TEXT, `aspectRatioFilmed` REAL NOT NULL, `aspectRatioEncoded` REAL NOT NULL, `tvSeasonCode` TEXT, `tvEpisodeCount` INTEGER NOT NULL, `contentCode` TEXT, `pingPayload` TEXT, `disableChromeCast` INTEGER NOT NULL, `mappingSource` TEXT, `deliberation` TEXT, `description` TEXT, `tvSeriesTitle` TEXT, `simpleTitle` TEXT, `hasMainThumbnail` INTEGER NOT NULL, `additionalText` TEXT, PRIMARY KEY(`downloadId`))")
        // Room's bookkeeping table; it is not listed in the invalidation tracker, and neither
        // clearAllTables nor dropAllTables touches it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Writes the same identity string that is passed to RoomOpenHelper at the end of the
        // delegate. On later opens RoomOpenHelper reads it back and refuses a file whose stored
        // value differs. INSERT OR REPLACE on a fixed id keeps exactly one row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e5f00b1f7955c74176d3ca2894f65ec3')")
      }

      // Used for destructive migration; drops only the two data tables and leaves
      // room_master_table for createAllTables to overwrite.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `download_storage_info`")
        db.execSQL("DROP TABLE IF EXISTS `legacy_download_storage_info`")
        // Callbacks come from the builder and this list may be null when none were added; each
        // callback is told of the destructive drop after the tables are already gone.
        val _callbacks: List<RoomDatabase.Callback>? = this@DownloadInfoDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Fires after createAllTables on a brand-new file, not on later opens, so registered
      // callbacks can seed data exactly once.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = this@DownloadInfoDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Order matters here. mDatabase must be set and the tracker wired to this connection before
      // the user onOpen callbacks run, so that queries or observers those callbacks start find a
      // ready database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        // Sets up the tracker's bookkeeping on this connection; without it, writes to the two
        // tables would not reach observers.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Removes any FTS content-sync triggers before migrations alter tables; neither table here
      // is FTS, so onPostMigrate has nothing to recreate.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Returning false makes RoomOpenHelper abort the open with the message built here. A
      // migration that leaves out or mistypes any column therefore fails at once, not later when a
      // query hits it.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Sized for the 34 columns listed next; TableInfo compares columns by name, type affinity,
        // NOT NULL flag and primary-key position.
        val _columnsDownloadStorageInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(34)
        // The arguments are name, affinity, NOT NULL, position in the primary key and default
        // value. downloadId is the only key column, at position 1, so every other column passes 0.
        _columnsDownloadStorageInfo.put("downloadId", TableInfo.Column("downloadId", "TEXT", true, 1, null, 1))
        // The flag must be true exactly when the CREATE statement says NOT NULL: userCode is true
        // here, and thumbnail below is false.
        _columnsDownloadStorageInfo.put("userCode", TableInfo.Column("userCode", "TEXT", true, 0, null, 1))
        _columnsDownloadStorageInfo.put("licenseExpireTime", TableInfo.Column("licenseExpireTime", "INTEGER", true, 0, null, 1))
        _columnsDownloadStorageInfo.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("stream", TableInfo.Column("stream", "TEXT", true, 0, null, 1))
        _columnsDownloadStorageInfo.put("pingPayload", TableInfo.Column("pingPayload", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("startSec", TableInfo.Column("startSec", "INTEGER", true, 0, null, 1))
        _columnsDownloadStorageInfo.put("snapUrlPrefix", TableInfo.Column("snapUrlPrefix", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("nextPlay", TableInfo.Column("nextPlay", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("prevPlay", TableInfo.Column("prevPlay", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("backdrop", TableInfo.Column("backdrop", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("aspectRatio", TableInfo.Column("aspectRatio", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("subtitleDisplays", TableInfo.Column("subtitleDisplays", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsDownloadStorageInfo.put("endingSeconds", TableInfo.Column("endingSeconds", "INTEGER", true, 0, null, 1))
        _columnsDownloadStorageInfo.put("deliberation", TableInfo.Column("deliberation", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("mappingSource", TableInfo.Column("mappingSource", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("mappingSourceDisplayName", TableInfo.Column("mappingSourceDisplayName", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("skippableIntervals", TableInfo.Column("skippableIntervals", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("hasSiblingEpisodes", TableInfo.Column("hasSiblingEpisodes", "INTEGER", true, 0, null, 1))
        _columnsDownloadStorageInfo.put("additionalText", TableInfo.Column("additionalText", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("content_id", TableInfo.Column("content_id", "TEXT", true, 0, null, 1))
        _columnsDownloadStorageInfo.put("content_type", TableInfo.Column("content_type", "TEXT", true, 0, null, 1))
        _columnsDownloadStorageInfo.put("content_contentType", TableInfo.Column("content_contentType", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("content_seasonId", TableInfo.Column("content_seasonId", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("content_seriesId", TableInfo.Column("content_seriesId", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("content_episodeNumber", TableInfo.Column("content_episodeNumber", "INTEGER", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("content_titles", TableInfo.Column("content_titles", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("content_subtitle", TableInfo.Column("content_subtitle", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("content_artworks", TableInfo.Column("content_artworks", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("content_description", TableInfo.Column("content_description", "TEXT", false, 0, null, 1))
        _columnsDownloadStorageInfo.put("content_playability", TableInfo.Column("content_playability", "TEXT", false, 0, null, 1))
        // Both sets stay empty, so the existing table must also have no foreign keys and no
        // indices, or the comparison fails.
        val _foreignKeysDownloadStorageInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesDownloadStorageInfo: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoDownloadStorageInfo: TableInfo = TableInfo("download_storage_info", _columnsDownloadStorageInfo, _foreignKeysDownloadStorageInfo, _indicesDownloadStorageInfo)
        val _existingDownloadStorageInfo: TableInfo = TableInfo.read(db, "download_storage_info")
        // The newer table is checked first and a mismatch returns at once, so a broken
        // download_storage_info hides any problem in the legacy table until it is fixed.
        if (!_infoDownloadStorageInfo.equals(_existingDownloadStorageInfo)) {
          // The entity class name and the Expected and Found dumps go into the failure message, so
          // the mismatched column can be found by comparing the two dumps.
          return RoomOpenHelper.ValidationResult(false, "download_storage_info(com.lorsatra.local.download.model.DownloadInfoEntity).\n"
                  + " Expected:\n" + _infoDownloadStorageInfo + "\n"
                  + " Found:\n" + _existingDownloadStorageInfo)
        }
        // Sized for the 94 legacy columns that follow; the same rules for name, affinity,
        // nullability and key apply.
        val _columnsLegacyDownloadStorageInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(94)
        // Same key shape as the newer table: downloadId alone, at primary-key position 1.
        _columnsLegacyDownloadStorageInfo.put("downloadId", TableInfo.Column("downloadId", "TEXT", true, 1, null, 1))
        _columnsLegacyDownloadStorageInfo.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("userCode", TableInfo.Column("userCode", "TEXT", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("chiefUserCode", TableInfo.Column("chiefUserCode", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("expired", TableInfo.Column("expired", "INTEGER", true, 0, null, 1))
        // Nullable here, unlike licenseExpireTime in download_storage_info, so a null read from
        // this table cannot go into that column as it is.
        _columnsLegacyDownloadStorageInfo.put("licenseExpireTime", TableInfo.Column("licenseExpireTime", "INTEGER", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("expiresAfterSec", TableInfo.Column("expiresAfterSec", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("expireAt", TableInfo.Column("expireAt", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("estimateSize", TableInfo.Column("estimateSize", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("displayNumber", TableInfo.Column("displayNumber", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("tvSeasonDisplayNumber", TableInfo.Column("tvSeasonDisplayNumber", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("tvSeasonStillCutOriginal", TableInfo.Column("tvSeasonStillCutOriginal", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("tvSeasonStillCutFullHd", TableInfo.Column("tvSeasonStillCutFullHd", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("tvSeasonStillCutXlarge", TableInfo.Column("tvSeasonStillCutXlarge", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("tvSeasonStillCutLarge", TableInfo.Column("tvSeasonStillCutLarge", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("tvSeasonStillCutMedium", TableInfo.Column("tvSeasonStillCutMedium", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("tvSeasonStillCutSmall", TableInfo.Column("tvSeasonStillCutSmall", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("subTitle", TableInfo.Column("subTitle", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("contentType", TableInfo.Column("contentType", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("stillCutOriginal", TableInfo.Column("stillCutOriginal", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("stillCutFullHd", TableInfo.Column("stillCutFullHd", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("stillCutXlarge", TableInfo.Column("stillCutXlarge", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("stillCutLarge", TableInfo.Column("stillCutLarge", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("stillCutMedium", TableInfo.Column("stillCutMedium", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("stillCutSmall", TableInfo.Column("stillCutSmall", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("updateType", TableInfo.Column("updateType", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("posterOriginal", TableInfo.Column("posterOriginal", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("posterXlarge", TableInfo.Column("posterXlarge", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("posterLarge", TableInfo.Column("posterLarge", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("posterMedium", TableInfo.Column("posterMedium", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("posterSmall", TableInfo.Column("posterSmall", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("adultOnly", TableInfo.Column("adultOnly", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nuvusId", TableInfo.Column("nuvusId", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("year", TableInfo.Column("year", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("source", TableInfo.Column("source", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("token", TableInfo.Column("token", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("endingSeconds", TableInfo.Column("endingSeconds", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("beginningSec", TableInfo.Column("beginningSec", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("openingBeginningSec", TableInfo.Column("openingBeginningSec", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("openingEndingSec", TableInfo.Column("openingEndingSec", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("filmRatingCode", TableInfo.Column("filmRatingCode", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeTvSeasonTitle", TableInfo.Column("nextEpisodeTvSeasonTitle", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeTvSeasonCode", TableInfo.Column("nextEpisodeTvSeasonCode", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeTvSeasonDisplayNumber", TableInfo.Column("nextEpisodeTvSeasonDisplayNumber", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeSubTitle", TableInfo.Column("nextEpisodeSubTitle", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeEpisodeNumber", TableInfo.Column("nextEpisodeEpisodeNumber", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeDisplayNumber", TableInfo.Column("nextEpisodeDisplayNumber", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeHasMainThumbnail", TableInfo.Column("nextEpisodeHasMainThumbnail", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeTimeStamp", TableInfo.Column("nextEpisodeTimeStamp", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeCode", TableInfo.Column("nextEpisodeCode", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeTitle", TableInfo.Column("nextEpisodeTitle", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeYear", TableInfo.Column("nextEpisodeYear", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeDuration", TableInfo.Column("nextEpisodeDuration", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeEpisodeCount", TableInfo.Column("nextEpisodeEpisodeCount", "INTEGER", true, 0, null, 1))
        // REAL affinity with NOT NULL; the mapped field must stay a non-null floating value, or
        // validation fails.
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeRatingsAvg", TableInfo.Column("nextEpisodeRatingsAvg", "REAL", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeFilmRationCode", TableInfo.Column("nextEpisodeFilmRationCode", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeFilmRatingShort", TableInfo.Column("nextEpisodeFilmRatingShort", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeFilmRatingLong", TableInfo.Column("nextEpisodeFilmRatingLong", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeAdultOnly", TableInfo.Column("nextEpisodeAdultOnly", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeStillCutOriginal", TableInfo.Column("nextEpisodeStillCutOriginal", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeStillCutFullHd", TableInfo.Column("nextEpisodeStillCutFullHd", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeStillCutXlarge", TableInfo.Column("nextEpisodeStillCutXlarge", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeStillCutLarge", TableInfo.Column("nextEpisodeStillCutLarge", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeStillCutMedium", TableInfo.Column("nextEpisodeStillCutMedium", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeStillCutSmall", TableInfo.Column("nextEpisodeStillCutSmall", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeStartTime", TableInfo.Column("nextEpisodeStartTime", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeSeasonNumber", TableInfo.Column("nextEpisodeSeasonNumber", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeTvEpisodesCount", TableInfo.Column("nextEpisodeTvEpisodesCount", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeDownloadable", TableInfo.Column("nextEpisodeDownloadable", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("nextEpisodeEndingSeconds", TableInfo.Column("nextEpisodeEndingSeconds", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("thumbnailUrlPrefix", TableInfo.Column("thumbnailUrlPrefix", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("streams", TableInfo.Column("streams", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("subtitleDisplays", TableInfo.Column("subtitleDisplays", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("tvSeasonTitle", TableInfo.Column("tvSeasonTitle", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("tvEpisodeNumber", TableInfo.Column("tvEpisodeNumber", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("tvEpisodeTitle", TableInfo.Column("tvEpisodeTitle", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("tvDisplayNumber", TableInfo.Column("tvDisplayNumber", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("aspectRatioFilmed", TableInfo.Column("aspectRatioFilmed", "REAL", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("aspectRatioEncoded", TableInfo.Column("aspectRatioEncoded", "REAL", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("tvSeasonCode", TableInfo.Column("tvSeasonCode", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("tvEpisodeCount", TableInfo.Column("tvEpisodeCount", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("contentCode", TableInfo.Column("contentCode", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("pingPayload", TableInfo.Column("pingPayload", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("disableChromeCast", TableInfo.Column("disableChromeCast", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("mappingSource", TableInfo.Column("mappingSource", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("deliberation", TableInfo.Column("deliberation", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("tvSeriesTitle", TableInfo.Column("tvSeriesTitle", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("simpleTitle", TableInfo.Column("simpleTitle", "TEXT", false, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("hasMainThumbnail", TableInfo.Column("hasMainThumbnail", "INTEGER", true, 0, null, 1))
        _columnsLegacyDownloadStorageInfo.put("additionalText", TableInfo.Column("additionalText", "TEXT", false, 0, null, 1))
        // Empty like the sets for the newer table, so any foreign key or index that exists in the
        // file without a matching entry here fails validation.
        val _foreignKeysLegacyDownloadStorageInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesLegacyDownloadStorageInfo: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoLegacyDownloadStorageInfo: TableInfo = TableInfo("legacy_download_storage_info", _columnsLegacyDownloadStorageInfo, _foreignKeysLegacyDownloadStorageInfo, _indicesLegacyDownloadStorageInfo)
        // Read from the same connection after the newer table has already passed.
        val _existingLegacyDownloadStorageInfo: TableInfo = TableInfo.read(db, "legacy_download_storage_info")
        // A mismatch here fails the open even though download_storage_info matched.
        if (!_infoLegacyDownloadStorageInfo.equals(_existingLegacyDownloadStorageInfo)) {
          return RoomOpenHelper.ValidationResult(false, "legacy_download_storage_info(com.lorsatra.local.download.model.LegacyDownloadInfoEntity).\n"
                  + " Expected:\n" + _infoLegacyDownloadStorageInfo + "\n"
                  + " Found:\n" + _existingLegacyDownloadStorageInfo)
        }
        // Reached only when both tables match column for column; RoomOpenHelper then records the
        // identity string and the open goes on.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "e5f00b1f7955c74176d3ca2894f65ec3", "2bd321c8a29f019c4aa9e8823b66224a")
    // Combines the file name from the builder with this callback; a null name from an in-memory
    // builder is passed through unchanged.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory comes from the builder, and the `!!` throws if the configuration carries none.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * Creates the tracker that onOpen wires up and that observable queries register with.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // There are no shadow or view mappings, so observers are keyed only by these two table names;
    // a new table must be added here, or writes to it notify no one.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "download_storage_info","legacy_download_storage_info")
  }

  /**
   * Deletes every row of both tables inside one transaction, so either both tables are emptied or
   * neither is; the schema and room_master_table stay.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    // Opening the writable database here may run the create or migrate hooks above if the file was
    // not yet open.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Uses the base-class transaction methods rather than _db directly, so the invalidation
      // tracker refreshes when the transaction ends and observers see the deletes.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `download_storage_info`")
      _db.execSQL("DELETE FROM `legacy_download_storage_info`")
      // Without this mark, endTransaction would roll back both DELETE statements.
      super.setTransactionSuccessful()
    } finally {
      // Runs even when a DELETE throws; the exception still propagates after the cleanup below.
      super.endTransaction()
      // Checkpoint the WAL, then reclaim space only when no outer transaction is open
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps the DAO type to the converter classes its implementation needs, so RoomDatabase can check
   * at build time that each one was supplied.
   */
  protected override fun getRequiredTypeConverters(): MutableMap<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: MutableMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out Any>, List<Class<out Any>>>()
    // The key is the imported DownloadDao under its alias, so converters are matched to that
    // interface type.
    _typeConvertersMap.put(DownloadInfoDao::class.java, DownloadInfoDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so the builder needs no auto-migration specs registered for this
   * database.
   */
  public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so every step up to version 9 must come from migrations added on the
   * builder or from destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  /**
   * Each call returns the same lazily created instance held in downloadInfoDaoLazy.
   */
  public override fun getDownloadInfoDao(): DownloadInfoDao = downloadInfoDaoLazy.value

  companion object {
    public const val DEFAULT_FLAG: Int = 0
  }
}
