/*
 * Abstract Room database that hands out the content DAO and the remote-page DAO.
 */
package com.lorsatra.local.content

import androidx.room.RoomDatabase
import contents.ContentDao
import app.local.RemotePageDao

abstract class ContentDataBase : RoomDatabase() {
    abstract fun contents(): ContentDao

    abstract fun remotePage(): RemotePageDao
}
