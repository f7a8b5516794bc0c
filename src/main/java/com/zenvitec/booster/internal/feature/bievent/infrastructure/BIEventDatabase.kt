/*
 * A Room database for BI events, opened once per process through getDatabase. The first call
 * builds it with a migration from version 1 to 2, and later calls return that same instance. A
 * downgrade wipes the data instead of failing.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabase
import com.zenvitec.booster.internal.feature.event.infrastructure.EventLocalDto

@Database(
    entities = [EventLocalDto::class],
    version = 2,
    exportSchema = false
)
abstract class BIEventDatabase: RoomDatabase(), EventDatabase {
    companion object {
        @Volatile
        var instance: BIEventDatabase? = null

        fun getDatabase(context: Context): BIEventDatabase? {

            if (instance == null) {
                // Version 1 rows have no fetched_at value, so the default of 0 lets this NOT NULL
                // column be added to existing rows.
                val migrationVersionFrom1To2 = object : Migration(1, 2) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("ALTER TABLE events ADD COLUMN fetched_at INTEGER NOT NULL DEFAULT 0")
                    }
                }

                // Double-checked locking: the second null test stops two threads that both passed
                // the first check from each building a database. Volatile makes the assigned
                // instance visible to other threads.
                synchronized(BIEventDatabase::class) {
                    if (instance == null) {
                        val builder = Room.databaseBuilder(
                            context,
                            BIEventDatabase::class.java,
                            "booster-bi-event-database"
                        ).fallbackToDestructiveMigrationOnDowngrade()
                            .addMigrations(migrationVersionFrom1To2)

                        instance = builder.build()
                    }
                }
            }
            return instance
        }
    }
}
