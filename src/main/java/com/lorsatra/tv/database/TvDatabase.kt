/*
 * Room database for the TV app, built lazily once per process and exposing the DAO for watch-next
 * content.
 */
package com.lorsatra.tv.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import watchnext.WatchNextContentDao

abstract class TvDatabase : RoomDatabase() {

    abstract fun watchNextContentDao(): WatchNextContentDao

    companion object {
        @Volatile
        private var sInstance: TvDatabase? = null

        /**
         * The volatile field lets later calls skip the lock, and the second null check inside it
         * stops two racing threads from building two databases.
         */
        fun getInstance(context: Context) = sInstance ?: synchronized(this) {
            sInstance ?: buildDatabase(context).also { sInstance = it }
        }

        /**
         * The application context keeps the singleton from holding an activity.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context.applicationContext, TvDatabase::class.java, "tv-database"
        ).build()
    }
}
