package com.lorsatra.wplay.provider

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.device.DeviceStore

abstract class DeviceId2Db: RoomDatabase() {
    abstract fun deviceId2Dao(): DeviceStore

    companion object {
        @Volatile
        private var INSTANCE: DeviceId2Db? = null

        fun getDatabase(context: Context): DeviceId2Db {
            // The volatile field is checked before locking and again inside the lock, so only
            // one caller builds the database.
            return INSTANCE ?: synchronized(this) {
                // Using the application context keeps the singleton from holding an activity or
                // service alive.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    DeviceId2Db::class.java,
                    "device_id_db"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
