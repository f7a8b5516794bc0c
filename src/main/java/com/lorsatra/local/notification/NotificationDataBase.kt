package com.lorsatra.local.notification

import androidx.room.RoomDatabase
import app.notification.NotificationDao

/**
 * Room database of the stored notifications; dao() is its single access point
 * (NotificationDaoImpl implements the DAO).
 */
abstract class NotificationDataBase : RoomDatabase() {
    abstract fun dao(): NotificationDao
}
