/*
 * Deletes the browseCell row whose cellId matches the entity's, binding that id into the single
 * placeholder.
 */
package com.lorsatra.local

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.browse.cell.BrowseCellEntity

class BrowseCellDeleteAdapter(
    database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<BrowseCellEntity>(database) {
    override fun createQuery(): String = "DELETE FROM `browseCell` WHERE `cellId` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: BrowseCellEntity) {
        // A null cellId binds NULL, and `cellId = NULL` matches no row in SQL, so nothing is
        // deleted.
        if (entity.cellId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, entity.cellId.toLong())
        }
    }
}
