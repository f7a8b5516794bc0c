/*
 * Room database for stored events; createInstance opens a separate database file per instance
 * name, upgrades older schemas through the two migrations in version order, and drops and
 * recreates the database when no migration path covers the installed version.
 */
package com.zenvitec.bi.data.repository.event.local

import android.content.Context
import androidx.room.migration.Migration
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Locale

internal abstract class BIDatabase : RoomDatabase() {
    abstract fun eventDao(): EventsDao

    companion object {
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get NULL in the new unit_id column.
                database.execSQL("ALTER TABLE events ADD COLUMN unit_id INTEGER")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS keeps this from failing when the index is already present.
                database.execSQL("CREATE INDEX IF NOT EXISTS index_events_created_at ON events(created_at)")
            }
        }

        @JvmStatic
        fun createInstance(context: Context, instanceName: String): BIDatabase {
            // For instanceName "Main" the file is bi-database_main; an empty name gives plain
            // bi-database.
            val postfix = if (instanceName.isNotEmpty()) "_${instanceName.lowercase(Locale.getDefault())}" else ""
            return Room.databaseBuilder(
                context,
                BIDatabase::class.java,
                "bi-database$postfix",
            ).addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
