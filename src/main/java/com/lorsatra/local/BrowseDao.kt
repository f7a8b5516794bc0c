/*
 * Declares the Room queries over browse rows and their browseCell children, with most browse
 * operations scoped by domainType. Methods come in blocking, suspend and RxJava forms. The
 * standalone adapter and statement classes carry the same SQL as several of these operations.
 */
package com.lorsatra.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.browse.cell.BrowseAndCell
import app.browse.cell.BrowseCellEntity
import app.browse.cell.BrowseEntity

@Dao
interface BrowseDao {
    /**
     * 목록 저장
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBrowseList(browses: List<BrowseEntity>): List<Long>

    @Query("DELETE FROM browse WHERE type = 'watching' AND domainType = :domainType")
    suspend fun deleteResumeRow(domainType: String)

    @Query("SELECT id FROM browse WHERE type = 'watching' AND domainType = :domainType")
    suspend fun getResumeRowId(domainType: String): Int

    @Query("DELETE FROM browseCell WHERE cellType = 'portrait_playing' AND browseCreatorId = :browseCreatorId")
    suspend fun clearResumeCells(browseCreatorId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCells(cells: List<BrowseCellEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun suspendInsertCells(cells: List<BrowseCellEntity>): List<Long>

    /**
     * trim applies only to the stored cellType, so a stored ' x ' matches 'x', but the argument
     * itself is not trimmed.
     */
    @Query("SELECT * FROM browseCell WHERE trim(cellType) = :cellType ORDER BY cellId ASC")
    suspend fun getCellsByCellType(cellType: String): List<BrowseCellEntity>

    @Query("DELETE FROM browse WHERE domainType = :domainType")
    fun clear(domainType: String): io.reactivex.Completable

    @Query("DELETE FROM browse WHERE domainType = :domainType AND NOT type IN ('ad', 'featuring', 'banner', 'filter_chip')")
    fun clearWithoutHeader(domainType: String): io.reactivex.Completable

    /**
     * The delete and the re-insert commit together in one transaction. If the delete removes no
     * row, for example because cellId is null, nothing is inserted.
     */
    @Transaction
    suspend fun updateCell(cell: BrowseCellEntity) {
        if (deleteCell(cell) <= 0) return

        // Re-insert under a newly generated cellId.
        insertCell(cell.copy(cellId = null))
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCell(cell: BrowseCellEntity): Long

    @Delete
    suspend fun deleteCell(cell: BrowseCellEntity): Int

    @Transaction
    @Query("SELECT * FROM browse WHERE domainType = :domainType ORDER BY id ASC")
    suspend fun getBrowseAndCells(domainType: String): List<BrowseAndCell>

    @Query("UPDATE browseCell SET progress = :progress WHERE contentId = :contentId")
    fun updateCellProgress(contentId: String, progress: Int): io.reactivex.Maybe<Int>

    /**
     * There is no WHERE clause, so every browse row in every domain gets the new filter.
     */
    @Query("UPDATE browse SET currentFilter = :currentFilter")
    suspend fun syncCurrentFilter(currentFilter: String)

    /**
     * The query yields 1 when more than one matching row exists and 0 otherwise; for example, 2
     * rows → 1 and 1 row → 0. Rows of type filter_chip are counted.
     */
    @Query("SELECT COUNT(*)>1 FROM browse WHERE domainType = :domainType AND NOT type IN ('ad', 'featuring', 'banner')")
    fun getHeaderBannerCell(domainType: String): io.reactivex.Maybe<Int>
}
