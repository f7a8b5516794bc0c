/*
 * Declares the Room database class for the download store and the schema steps that carry an
 * installed database from version 1 to DatabaseVersion 9. Versions 2 to 8 each add one nullable or
 * defaulted column to download_storage_info, so existing rows keep their data. The 8-to-9 step
 * moves the whole old table aside as legacy_download_storage_info and creates an empty
 * download_storage_info in the new layout, which is why the DAO reads and deletes legacy rows
 * separately.
 */
package com.lorsatra.local.download.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.download.data.DownloadDao

/**
 * Room provides the concrete subclass. getDownloadInfoDao exposes the DownloadDao that works on
 * both tables.
 */
abstract class DownloadInfoDatabase : RoomDatabase() {
    abstract fun getDownloadInfoDao(): DownloadDao

    companion object {
        /**
         * The database file name used when the database is opened.
         */
        const val DatabaseName = "download_storage_info_db"
        /**
         * Must equal the highest target version among the migrations below, which is 9.
         */
        const val DatabaseVersion = 9

        /**
         * Adds mappingSource as nullable TEXT. Existing rows get NULL.
         */
        val migration_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE download_storage_info ADD COLUMN mappingSource TEXT")
            }
        }

        val migration_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // deliberation is added as nullable TEXT, so earlier rows read back as NULL.
                database.execSQL("ALTER TABLE download_storage_info ADD COLUMN deliberation TEXT")
            }
        }

        val migration_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This column is added to the table that migration_8_9 later renames, so it
                // survives only in legacy_download_storage_info.
                database.execSQL("ALTER TABLE download_storage_info ADD COLUMN nextEpisodeTvSeasonDisplayNumber TEXT")
            }
        }

        val migration_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // description is also part of the older layout and ends up in the legacy table.
                database.execSQL("ALTER TABLE download_storage_info ADD COLUMN description TEXT")
            }
        }

        val migration_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite requires a non-null default when adding a NOT NULL column, so existing
                // rows get expireAt 0.
                database.execSQL("ALTER TABLE download_storage_info ADD COLUMN expireAt INTEGER NOT NULL DEFAULT 0")
            }
        }

        val migration_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // subtitleDisplays is nullable TEXT. The new table created in migration_8_9
                // defines it again.
                database.execSQL("ALTER TABLE download_storage_info ADD COLUMN subtitleDisplays TEXT")
            }
        }

        val migration_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // additionalText is nullable TEXT and is likewise recreated in the new layout.
                database.execSQL("ALTER TABLE download_storage_info ADD COLUMN additionalText TEXT")
            }
        }

        /**
         * Moves the old table aside and creates the new one. No rows are copied, so after this
         * step the current table is empty and earlier downloads exist only in
         * legacy_download_storage_info.
         */
        val migration_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Dropping any leftover legacy table first lets the rename below succeed, because
                // RENAME fails when the target name already exists.
                database.execSQL("DROP TABLE IF EXISTS legacy_download_storage_info")
                // The rename keeps every old row and column under the new name, where
                // getLegacyDownloads reads them.
                database.execSQL("ALTER TABLE download_storage_info RENAME TO legacy_download_storage_info")
                // The column names, types and NOT NULL flags here must match what Room expects for
                // DownloadInfoEntity, because Room checks the table after migrating and fails to
                // open the database on a mismatch. downloadId is the primary key that the DAO's
                // lookups, deletes and INSERT OR REPLACE rely on.
                database.execSQL(
                    """
                        CREATE TABLE download_storage_info (
                            downloadId TEXT PRIMARY KEY NOT NULL,
                            userCode TEXT NOT NULL,
                            licenseExpireTime INTEGER NOT NULL,
                            thumbnail TEXT,
                            content_id TEXT NOT NULL,
                            content_type TEXT NOT NULL,
                            content_contentType TEXT,
                            content_seasonId TEXT,
                            content_seriesId TEXT,
                            content_episodeNumber INTEGER,
                            content_titles TEXT,
                            content_subtitle TEXT,
                            content_artworks TEXT,
                            content_description TEXT,
                            content_playability TEXT,
                            title TEXT,
                            subtitle TEXT,
                            stream TEXT NOT NULL,
                            pingPayload TEXT,
                            startSec INTEGER NOT NULL,
                            snapUrlPrefix TEXT,
                            nextPlay TEXT,
                            prevPlay TEXT,
                            backdrop TEXT,
                            aspectRatio TEXT,
                            subtitleDisplays TEXT,
                            duration INTEGER NOT NULL,
                            endingSeconds INTEGER NOT NULL,
                            deliberation TEXT,
                            mappingSource TEXT,
                            mappingSourceDisplayName TEXT,
                            skippableIntervals TEXT,
                            hasSiblingEpisodes INTEGER NOT NULL,
                            additionalText TEXT
                        )
                    """.trimIndent()
                )
            }
        }
    }
}
