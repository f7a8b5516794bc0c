/*
 * A Room database for the download_storage_info table, built lazily as a single process-wide
 * instance by getInstance. Six migrations each add one column with ALTER TABLE, covering schema
 * versions 1 through 7. All six are registered on the builder, so Room can walk a stored database
 * of any older version up one step at a time.
 */
package com.lorsatra.wplay.database

import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorsatra.wplay.WPlayApplication
import dao.DownloadStorageInfoDao
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class DownloadStorageInfoDb : RoomDatabase() {
    abstract val downloadStorageInfoDao: DownloadStorageInfoDao

    /**
     * Adds a nullable TEXT column, so rows that existed before the upgrade read null for
     * mappingSource and no data is rewritten.
     */
    internal class Migration1To2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE download_storage_info ADD COLUMN mappingSource TEXT")
        }
    }

    internal class Migration2To3 : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE download_storage_info ADD COLUMN deliberation TEXT")
        }
    }

    internal class Migration3To4 : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE download_storage_info ADD COLUMN nextEpisodeTvSeasonDisplayNumber TEXT")
        }
    }

    internal class Migration4To5 : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE download_storage_info ADD COLUMN description TEXT")
        }
    }

    /**
     * SQLite allows a NOT NULL column in ADD COLUMN only with a non-null default, so every row
     * carried over from version 5 gets expireAt 0.
     */
    internal class Migration5To6 : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE download_storage_info ADD COLUMN expireAt INTEGER NOT NULL DEFAULT 0")
        }
    }

    internal class Migration6To7 : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE download_storage_info ADD COLUMN subtitleDisplays TEXT")
        }
    }

    companion object {
        /**
         * Volatile makes the write done inside the synchronized getInstance visible to threads
         * that read the field.
         */
        @Volatile
        private var instance: DownloadStorageInfoDb? = null

        private val MIGRATION_1_2 = Migration1To2()
        private val MIGRATION_2_3 = Migration2To3()
        private val MIGRATION_3_4 = Migration3To4()
        private val MIGRATION_4_5 = Migration4To5()
        private val MIGRATION_5_6 = Migration5To6()
        private val MIGRATION_6_7 = Migration6To7()

        /**
         * Synchronized on the companion, so two concurrent first calls cannot each build a
         * database. The first caller builds it from the application context, and every later call
         * returns the cached instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): DownloadStorageInfoDb {
            var result = instance
            if (result == null) {
                // Room picks migrations by their start and end versions, not by list order. A
                // stored version with no path to the current one makes Room throw when it opens
                // the file.
                result = Room.databaseBuilder(
                    WPlayApplication.context,
                    DownloadStorageInfoDb::class.java,
                    "download_storage_info_db",
                ).addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_6_7,
                ).build()
                instance = result
            }
            return result
        }
    }
}
