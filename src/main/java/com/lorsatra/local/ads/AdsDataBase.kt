/*
 * Room database whose only accessor returns the ads DAO.
 */
package com.lorsatra.local.ads

import androidx.room.RoomDatabase

abstract class AdsDataBase() : RoomDatabase() {
    abstract fun dao(): AdsDao
}
