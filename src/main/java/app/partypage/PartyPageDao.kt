package app.partypage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.party.PartyCellEntity
import app.party.PartyPageRowRef
import kotlinx.coroutines.flow.Flow

/**
 * Which party cells stand in which party page row: refs from row type to party code, read back in
 * the order they were written (PartyPageRowRefDaoImpl is its implementation).
 */
@Dao
interface PartyPageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPartyRowRef(entities: List<PartyPageRowRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPartyRowRefAsync(entities: List<PartyPageRowRef>)

    @Delete
    suspend fun removePartyRowRef(entities: List<PartyPageRowRef>)

    @Query("DELETE FROM party_page_row_ref WHERE rowType = :rowType")
    suspend fun clearPartyRow(rowType: String)

    @Query("DELETE FROM party_page_row_ref")
    suspend fun clearAllPartyPageRows()

    @Query("SELECT cell.* FROM party_page_row_ref AS ref INNER JOIN partyCell AS cell ON cell.partyCode = ref.partyCode WHERE ref.rowType = :rowType ORDER BY ref.rowid")
    suspend fun getPartyRowCells(rowType: String): List<PartyCellEntity>

    @Query("SELECT cell.* FROM party_page_row_ref AS ref INNER JOIN partyCell AS cell ON cell.partyCode = ref.partyCode WHERE ref.rowType = :rowType ORDER BY ref.rowid")
    fun getPartyRowStream(rowType: String): Flow<List<PartyCellEntity>>
}
