/*
 * Room database holding the events table, with one database file per instance name; createInstance
 * registers the 1 to 2 and 2 to 3 schema steps and recreates the tables for any other path.
 */
package com.zenvitec.bi.internal.data.source.event.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenvitec.bi.internal.data.model.event.EventEntity
import java.util.Locale

@Database(entities = [EventEntity::class], version = 3, exportSchema = false)
internal abstract class BIDatabase : RoomDatabase() {

    abstract fun eventDao(): EventsDao

    companion object {
        @JvmStatic
        fun createInstance(context: Context, instanceName: String): BIDatabase {
            // Each instance name gets its own database file: "Main" opens "bi-database_main",
            // while an empty name opens plain "bi-database".
            return Room.databaseBuilder(context, BIDatabase::class.java, "bi-database" + if (instanceName.isNotEmpty()) "_" + instanceName.lowercase(Locale.getDefault()) else "")
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                .fallbackToDestructiveMigration()
                .build()
        }

        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows that already exist get NULL in the new column.
                database.execSQL("ALTER TABLE events ADD COLUMN unit_id INTEGER")
            }
        }
        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE INDEX IF NOT EXISTS index_events_created_at ON events(created_at)")
            }
        }
    }
}
