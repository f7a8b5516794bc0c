/*
 * Reusable statement deleting every browse row whose domainType equals the single bound argument.
 */
package com.lorsatra.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteBrowseByDomainQuery(
    database: RoomDatabase,
) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM browse WHERE domainType = ?"
}
