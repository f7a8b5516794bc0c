package app.content.local

import app.browse.cell.ContentDetailEpisodeSortEntity
import app.contentdetail.ContentDetailDao
import app.contentdetail2.SortOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ContentLocalDataSource(
    private val contentDetailDao: ContentDetailDao,
) : ContentDetailSortRepository {

    override suspend fun setContentDetailEpisodeSortType(contentCode: String, sortType: SortOrder) {
        contentDetailDao.setContentDetailEpisodeSortType(ContentDetailEpisodeSortEntity(contentCode, sortType))
    }

    // A series never sorted by the user has no row yet and lists its episodes oldest first.
    override fun getContentDetailSortType(contentCode: String): Flow<SortOrder> =
        contentDetailDao.getContentDetailSortType(contentCode).map { it ?: SortOrder.OLDEST }
}
