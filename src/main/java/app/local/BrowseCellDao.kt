package app.local

import app.browse.cell.BrowseAndCell
import app.browse.cell.BrowseCellEntity
import app.browse.cell.BrowseEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Local store of browse rows, their cells and the remote page offsets. The Kotlin form of
 * BrowseCellDao.java (which stays in pending), so Kotlin implementors can override its suspend
 * members.
 */
interface BrowseCellDao {
    fun insertBrowseEntity(browses: List<BrowseEntity>): List<Long>

    fun insertCellEntity(cells: List<BrowseCellEntity>): List<Long>

    fun insertRemotePage(remotePage: RemotePage)

    suspend fun getBrowseCells(domainType: String): List<BrowseAndCell>

    suspend fun getCellsByCellType(cellType: String): List<BrowseCellEntity>

    fun getRemotePage(type: String): Single<RemotePage?>

    fun hasHeader(domainType: String): Single<Boolean>

    fun clear(pageType: String): Completable

    fun clearBrowseWithoutHeader(pageType: String): Completable

    fun updateCellProgress(contentId: String, progress: Int): Maybe<Int>

    suspend fun updateCell(cell: BrowseCellEntity)

    suspend fun syncCurrentFilter(filter: String)
}
