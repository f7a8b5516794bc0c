/*
 * A Room database named latest_search_db exposing one DAO, built on first use with the application
 * instance as context. No migrations are registered, so opening an older schema version needs a
 * migration path or Room fails.
 */
package com.lorsatra.wplay.database

import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorsatra.wplay.WPlayApplication
import searchhistory.LatestSearchContentDao as LatestSearchDao

abstract class LatestSearchContentDb : RoomDatabase() {
    abstract val dao: LatestSearchDao

    companion object {
        /**
         * Access is locked, so concurrent first calls share a single instance.
         */
        private var instance: LatestSearchContentDb? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): LatestSearchContentDb {
            var result = instance
            if (result == null) {
                result = Room.databaseBuilder(
                    WPlayApplication.instance,
                    LatestSearchContentDb::class.java,
                    "latest_search_db",
                ).build()
                instance = result
            }
            return result
        }
    }
}
