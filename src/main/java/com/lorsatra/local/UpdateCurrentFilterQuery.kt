/*
 * Reusable statement setting currentFilter on every browse row, with no domain or row restriction.
 */
package com.lorsatra.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpdateCurrentFilterQuery(
    database: RoomDatabase,
) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "UPDATE browse SET currentFilter = ?"
}
