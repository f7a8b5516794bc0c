package app.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.browse.cell.BrowseCellEntity
import app.browse.paging.BrowseLocalPagingSource
import app.cell.row2.CellRow
import app.data.network.BrowsePagingSource
import app.local.BrowseCellDao
import app.mapper2.toEntity
import app.mapper2.toPortraitCell
import app.party.di.PartyLocalDataSource
import app.remote.ads.AdsService
import app.remote.api.BrowseApi
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.local.BrowseDataBase
import com.lorsatra.local.party.database.PartyDatabase
import kotlinx.coroutines.flow.Flow

class BrowseRepositoryImpl(
    val database: BrowseDataBase,
    private val remote: BrowseApi,
    val local: BrowseCellDao,
    val partyLocalDataSource: PartyLocalDataSource,
    val partyDatabase: PartyDatabase,
    private val adsRemoteDataSource: AdsService,
) : BrowseRepository {

    internal val trackScope = PageTracker()

    override suspend fun syncCurrentFilter(filter: String) {
        local.syncCurrentFilter(filter)
    }

    override fun clearBrowse(domainType: String): io.reactivex.Completable {
        return local.clear(domainType)
    }

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getBrowse(
        domainType: String,
        filter: String
    ): Flow<PagingData<CellRow>> {
        // The pager reads from the local DAO; BrowsePagingSource acts as the remote mediator that
        // fills it. Pages hold 3 rows and prefetch starts 6 rows from either edge.
        val pager =
            Pager(PagingConfig(pageSize = 3, prefetchDistance = 6, enablePlaceholders = false, initialLoadSize = 3),
                remoteMediator = BrowsePagingSource(
                    domainType = domainType,
                    filter = filter,
                    browseDataBase = database,
                    remoteDataSource = remote,
                    localDataSource = local,
                    partyLocalDataSource = partyLocalDataSource,
                    // A refresh starts the local pages again from the first one.
                    onRefresh = { trackScope.currentPage = 0 }
                ),
                // Rows come from the local store, 3 per page, with the party cells joined in.
                pagingSourceFactory = { BrowseLocalPagingSource(trackScope, 3, local, partyLocalDataSource, database, partyDatabase, domainType) })
        return pager.flow
    }

    override suspend fun getQualeZo_BWLJW6A(
        browseType: String,
        contentType: String,
        footerType: String
    ): kotlin.Result<List<PortraitCell>> = runCatching {
        // browseType is always sent as "video"; the browseType argument is never used. Any
        // failure, including a mapping failure, is returned as a failed Result.
        // BrowseApi is a Java interface, so its arguments go by position (browse type, content
        // type, footer type).
        remote.getQualeZo(
            "video",
            contentType,
            footerType
        ).map { it.toPortraitCell() }
    }

    private suspend fun getEventBannerCells(): List<BrowseCellEntity> {
        val systemEventBannerCells = local.getCellsByCellType(eventBannerSystem)
        val eventBannerCells = local.getCellsByCellType(eventBannerImage)
        return systemEventBannerCells + eventBannerCells
    }

    override suspend fun updateEventBanner(eventBannerId: String, path: String) {
        // Does nothing when no banner cell matches eventBannerId or no ad comes back. The
        // replacement keeps the matching cell's creator id and cell id.
        val existingCell = getEventBannerCells().firstOrNull { it.cellId.toString() == eventBannerId } ?: return
        val targetEventBannerCell = adsRemoteDataSource.getEventBannerAds(path, "").firstOrNull() ?: return
        local.updateCell(targetEventBannerCell.toEntity(browseCreatorId = existingCell.browseCreatorId).copy(cellId = existingCell.cellId))
    }

    override suspend fun updateEventBanners(path: String) {
        val eventBannerCells = getEventBannerCells()
        for (cell in eventBannerCells) {
            // The same path is fetched once per existing banner cell. Each result keeps that
            // cell's creator id and cell id, so the existing row is overwritten. Cells with no ad
            // are skipped.
            val targetCell = adsRemoteDataSource.getEventBannerAds(path, "").firstOrNull()?.toEntity(browseCreatorId = cell.browseCreatorId) ?: continue
            local.updateCell(targetCell.copy(cellId = cell.cellId))
        }
    }

    companion object {
        private const val eventBannerSystem = "event_banner_system"
        private const val eventBannerImage = "event_banner_image"
    }
}
