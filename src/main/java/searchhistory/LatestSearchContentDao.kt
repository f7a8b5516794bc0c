package searchhistory

import androidx.room.Dao

/** The DAO of LatestSearchContentDb's latest_search_info table; no caller queries it yet. */
@Dao
interface LatestSearchContentDao
