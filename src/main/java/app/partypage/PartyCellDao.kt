/*
 * Room data access for the PARTY_CELL table, looked up by code. It offers one-shot suspend reads,
 * Flow reads that emit again when the table changes, follow-flag updates, deletes, and batch
 * insert and update. The upsert methods pass an insert-or-ignore function and an update function
 * to the shared upsert and upsertAsync helpers, which decide how to use them. The follow flag is
 * written only on rows whose cell_type matches the party-circle layout code.
 */
package app.partypage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.cell.row2.CellLayout
import kotlinx.coroutines.flow.Flow
import app.party.FollowingPartyCell
import app.party.PartyCellEntity
import app.party.toFollowingPartyCell
import app.local.util.upsert
import app.local.util.upsertAsync

@Dao
interface PartyCellDao {
    @Query("SELECT * FROM PARTY_CELL WHERE code=:code LIMIT 1")
    suspend fun getPartyCell(code: String): PartyCellEntity?

    @Query("SELECT * FROM PARTY_CELL WHERE code IN (:codes)")
    suspend fun getPartyCells(codes: List<String>): List<PartyCellEntity>

    @Query("SELECT * FROM PARTY_CELL WHERE code IN (:codes)")
    fun getPartyCellListFlow(codes: List<String>): Flow<List<PartyCellEntity>>

    @Query("SELECT * FROM PARTY_CELL WHERE code =:code LIMIT 1")
    fun getPartyCellFlow(code: String): Flow<PartyCellEntity?>

    /**
     * The layout code is a compile-time constant placed into the SQL. Rows with the same code but
     * a different cell_type keep their is_following value.
     */
    @Query("Update PARTY_CELL set is_following=1 WHERE code =:code AND cell_type='${CellLayout.CODE_PARTY_CIRCLE}'")
    suspend fun setFollowing(code: String)

    @Query("Update PARTY_CELL set is_following=0 WHERE code =:code AND cell_type='${CellLayout.CODE_PARTY_CIRCLE}'")
    suspend fun setUnfollowing(code: String)

    @Query("delete from PARTY_CELL where code = :code")
    suspend fun removePartyCell(code: String)

    /**
     * Calls one of the two targeted updates. If a code has no party-circle row, nothing changes.
     */
    suspend fun setFollowingState(code: String, following: Boolean) {
        if (following) {
            setFollowing(code)
        } else {
            setUnfollowing(code)
        }
    }

    @Query("delete from PARTY_CELL")
    suspend fun clearTable()

    /**
     * With IGNORE, a row whose key already exists stays as it is and gets -1 in the returned id
     * list. This non-suspend variant blocks the calling thread.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnorePartyCellsAsync(entities: List<PartyCellEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnorePartyCells(entities: List<PartyCellEntity>): List<Long>

    @Update
    suspend fun updatePartyCellsFromFollowingPartyCell(entities: List<FollowingPartyCell>)

    @Update
    fun updatePartyCellsAsync(entities: List<PartyCellEntity>)

    @Update
    suspend fun updatePartyCells(entities: List<PartyCellEntity>)

    /**
     * In the update step, circle cells are converted with toFollowingPartyCell and updated through
     * that type. Every other cell is updated as a full PartyCellEntity.
     */
    suspend fun upsertPartyCells(entities: List<PartyCellEntity>) {
        upsert(
            items = entities,
            insertMany = ::insertOrIgnorePartyCells,
            updateMany = { partyCellEntities ->
                val (circleCells, partyCells) = partyCellEntities.partition { CellLayout.stringTo(it.cellType) == CellLayout.PARTY_CIRCLE }
                val followingPartyCells = circleCells.map { it.toFollowingPartyCell() }
                updatePartyCellsFromFollowingPartyCell(followingPartyCells)
                updatePartyCells(partyCells)
            }
        )
    }


    /**
     * Unlike upsertPartyCells, the update step here does not split out circle cells, so every row
     * is updated as a full entity on the calling thread.
     */
    fun upsertPartyCellsAsync(entities: List<PartyCellEntity>) {
        upsertAsync(
            items = entities,
            insertMany = ::insertOrIgnorePartyCellsAsync,
            updateMany = ::updatePartyCellsAsync
        )
    }
}
