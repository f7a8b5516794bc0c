/*
 * Serves browse rows, their cells and the per-page-type remote paging record by forwarding to two
 * DAOs. The clear operations touch both DAOs in sequence as Rx Completables, lookups of the paging
 * record and header return Rx types, and cell reads and updates are suspend calls. Nothing is
 * cached here; every call goes straight to the DAO.
 */
package app.local

import com.lorsatra.local.BrowseDao
import app.browse.cell.BrowseAndCell
import app.browse.cell.BrowseCellEntity
import app.browse.cell.BrowseEntity
import io.reactivex.Single
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Maybe

class BrowseLocalDataSourceImpl @Inject constructor(
    private val browseDao: BrowseDao,
    private val remotePageDao: RemotePageDao
) : BrowseCellDao {
    companion object {}

    override fun clear(pageType: String): Completable {
        // andThen subscribes to the remote page delete only after the browse clear completes; if
        // the clear fails, the paging record for that page type is left in place.
        return browseDao.clear(pageType).andThen(remotePageDao.delete(pageType))
    }

    override fun clearBrowseWithoutHeader(pageType: String): Completable {
        // Same ordering as clear, but the browse DAO keeps the header rows; the paging record is
        // still deleted.
        return browseDao.clearWithoutHeader(pageType).andThen(remotePageDao.delete(pageType))
    }

    override suspend fun getBrowseCells(domainType: String): List<BrowseAndCell> {
        return browseDao.getBrowseAndCells(domainType)
    }

    override suspend fun getCellsByCellType(cellType: String): List<BrowseCellEntity> {
        return browseDao.getCellsByCellType(cellType)
    }

    override fun getRemotePage(type: String): Single<RemotePage?> {
        return remotePageDao.get(type)
    }

    override fun hasHeader(domainType: String): Single<Boolean> {
        // The header lookup is a Maybe, and isEmpty gives true when no banner cell exists, so the
        // negation yields true only when a header banner is present.
        return browseDao.getHeaderBannerCell(domainType).isEmpty.map { !it }
    }

    /**
     * Returns the DAO's list of row ids for the inserted entities, in the DAO's order.
     */
    override fun insertBrowseEntity(browses: List<BrowseEntity>): List<Long> {
        return browseDao.insertBrowseList(browses)
    }

    override fun insertCellEntity(cells: List<BrowseCellEntity>): List<Long> {
        return browseDao.insertCells(cells)
    }

    override fun insertRemotePage(remotePage: RemotePage) {
        remotePageDao.insert(remotePage)
    }

    override suspend fun syncCurrentFilter(filter: String) {
        return browseDao.syncCurrentFilter(filter)
    }

    override suspend fun updateCell(cell: BrowseCellEntity) {
        return browseDao.updateCell(cell = cell)
    }

    override fun updateCellProgress(contentId: String, progress: Int): Maybe<Int> {
        // Emits whatever Int the DAO reports for the progress update for that content id.
        return browseDao.updateCellProgress(contentId, progress)
    }
}
