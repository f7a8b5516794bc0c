/*
 * Reusable statement deleting browseCell rows of cellType portrait_playing for the single bound
 * browseCreatorId.
 */
package com.lorsatra.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeletePortraitPlayingCellsQuery(
    database: RoomDatabase,
) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM browseCell WHERE cellType = 'portrait_playing' AND browseCreatorId = ?"
}
