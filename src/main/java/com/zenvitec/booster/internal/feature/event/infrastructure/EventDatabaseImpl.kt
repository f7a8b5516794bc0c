/*
 * Builds one shared Room database holding the events table at schema version 2, created lazily on
 * the first getDatabase call. Double-checked locking on the volatile instance makes concurrent
 * first calls build it only once, and later calls return the cached object. Upgrades from version
 * 1 run the migration that adds the fetched_at column, while downgrades drop the tables.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [EventLocalDto::class], version = 2)
internal abstract class EventDatabaseImpl : RoomDatabase(), EventDatabase {
    companion object {
        @Volatile
        var instance: EventDatabaseImpl? = null

        fun getDatabase(context: Context): EventDatabaseImpl? {
            instance ?: synchronized(EventDatabaseImpl::class) {
                instance ?: run {
                    val migrationVersionFrom1To2 = object : Migration(1, 2) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            // Existing rows get fetched_at 0, the same value toLocalDto writes for
                            // new events.
                            database.execSQL("ALTER TABLE events ADD COLUMN fetched_at INTEGER NOT NULL DEFAULT 0")
                        }
                    }
                    instance = Room
                        .databaseBuilder(
                            context,
                            EventDatabaseImpl::class.java,
                            "event-database"
                        )
                        // 다운그레이드 시 기존 테이블 제거
                        .fallbackToDestructiveMigrationOnDowngrade()
                        .addMigrations(migrationVersionFrom1To2)
                        .build()
                }
            }
            return instance
        }
    }
}
