/*
 * Manages the resume row in the browse database through BrowseDao. Reading the row id and deleting
 * the row are direct forwards, and updating replaces the row's cells in two steps.
 */
package app.local

import app.browse.cell.BrowseCellEntity
import com.lorsatra.local.BrowseDao
import javax.inject.Inject

class ResumeLocalDataSourceImpl @Inject constructor(
    private val browseDao: BrowseDao
) : ResumeRowDao {
    override suspend fun deleteResumeRow(domainType: String) {
        browseDao.deleteResumeRow(domainType)
    }

    override suspend fun getResumeRowId(domainType: String): Int? {
        return browseDao.getResumeRowId(domainType)
    }

    override suspend fun updateResumeRow(resumeCells: List<BrowseCellEntity>, creatorId: Int) {
        // Clearing the cells for creatorId before inserting makes the row end up with only the new
        // cells instead of old and new ones mixed together.
        browseDao.clearResumeCells(creatorId)
        browseDao.suspendInsertCells(resumeCells)
    }
}
