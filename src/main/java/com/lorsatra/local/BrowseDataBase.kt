/*
 * Declares the database that hands out the browse row DAO and the remote page DAO.
 */
package com.lorsatra.local

import app.local.RemotePageDao

import androidx.room.RoomDatabase

abstract class BrowseDataBase : RoomDatabase() {
    abstract fun row(): BrowseDao
    abstract fun remotePage(): RemotePageDao
}
