package app.contentdetail

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.browse.cell.ContentDetailEpisodeSortEntity
import app.contentdetail2.SortOrder
import kotlinx.coroutines.flow.Flow

/**
 * The episode order chosen per series, one row per series code in contentDetailEpisodeSort
 * (ContentDetailDao_Impl is its implementation).
 */
@Dao
interface ContentDetailDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setContentDetailEpisodeSortType(sortType: ContentDetailEpisodeSortEntity)

    @Query("SELECT episodeSortType FROM contentDetailEpisodeSort WHERE seriesCode = :seriesCode")
    fun getContentDetailSortType(seriesCode: String): Flow<SortOrder?>
}
