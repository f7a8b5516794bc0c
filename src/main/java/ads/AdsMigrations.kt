/*
 * Room migrations for the ads table. The 3→4 migration replaces the isNeverSeeAgain flag with a
 * neverSeeAgainTimeStamp column and rebuilds the table without the flag. The 4→5 migration adds a
 * priority column that defaults to 10.
 */
package ads

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val adMigration_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            val currentTime = System.currentTimeMillis()
            // The backup table lists only the columns to keep. Copying rows into it and renaming
            // it leaves ads without isNeverSeeAgain.
            database.execSQL("CREATE TABLE ads_backup (id INTEGER PRIMARY KEY NOT NULL, title TEXT, imageUrl TEXT NOT NULL, actionUrl TEXT, neverSeeAgainTimeStamp INTEGER NOT NULL DEFAULT 0)")
            database.execSQL("ALTER TABLE ads ADD COLUMN neverSeeAgainTimeStamp INTEGER NOT NULL DEFAULT 0")
            // Ads that were hidden before the upgrade start a new three-day hidden period from the
            // moment of migration.
            database.execSQL("UPDATE ads SET neverSeeAgainTimeStamp = $currentTime WHERE isNeverSeeAgain = 1")
            // The SELECT order must match the backup table's column order, because the INSERT
            // names no target columns.
            database.execSQL("INSERT INTO ads_backup SELECT id, title, imageUrl, actionUrl, neverSeeAgainTimeStamp FROM ads")
            database.execSQL("DROP TABLE ads")
            database.execSQL("ALTER TABLE ads_backup RENAME TO ads")
        } catch (e: Exception) {
            e.printStackTrace()
            // The error is rethrown after logging, so a failed rebuild is not reported as a
            // finished migration.
            throw e
        }
    }
}
val adMigration_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("ALTER TABLE ads ADD COLUMN priority INTEGER NOT NULL DEFAULT 10")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
