package watchnext

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import vi.WatchNextContent

@Dao
interface WatchNextContentDao {
    @Query("SELECT * FROM watch_next_content")
    fun findAll(): List<WatchNextContent>

    @Query("SELECT * FROM watch_next_content WHERE contentCode = :contentCode LIMIT 1")
    fun findByContentCode(contentCode: String): WatchNextContent?

    @Query("SELECT * FROM watch_next_content WHERE seasonCode = :seasonCode")
    fun findAllBySeasonCode(seasonCode: String): List<WatchNextContent>

    /**
     * contentCode is the primary key, so saving a content again replaces its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(content: WatchNextContent)

    @Query("DELETE FROM watch_next_content WHERE programId = :programId")
    fun deleteByProgramId(programId: Long)

    @Query("DELETE FROM watch_next_content WHERE seasonCode = :seasonCode")
    fun deleteBySeasonCode(seasonCode: String)
}
