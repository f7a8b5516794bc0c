/*
 * Reusable statement deleting the 'watching' browse rows of the domainType bound at position 1.
 */
package com.lorsatra.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteWatchingBrowseQuery(
    database: RoomDatabase,
) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM browse WHERE type = 'watching' AND domainType = ?"
}
