/*
 * Reusable statement deleting a domain's browse rows, except those typed ad, featuring, banner or
 * filter_chip.
 */
package com.lorsatra.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteNonBannerBrowseQuery(
    database: RoomDatabase,
) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM browse WHERE domainType = ? AND NOT type IN ('ad', 'featuring', 'banner', 'filter_chip')"
}
