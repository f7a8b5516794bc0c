/*
 * Declares a Room database that exposes the content detail DAO.
 */
package com.lorsatra.local.content.detail

import androidx.room.RoomDatabase
import app.contentdetail.ContentDetailDao

abstract class ContentDetailDataBase : RoomDatabase() {

    abstract fun detailPage(): ContentDetailDao
}
