/*
 * Reusable statement setting progress, bound first, on every browseCell row whose contentId is
 * bound second.
 */
package com.lorsatra.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpdateCellProgressQuery(
    database: RoomDatabase,
) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "UPDATE browseCell SET progress = ? WHERE contentId = ?"
}
