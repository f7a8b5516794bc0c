package app.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.actions.SwitchAction
import app.mapper2.toDto
import app.remote.source.WatchedRemoteApi
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WatchedRepositoryImpl(
    private val remote: WatchedRemoteApi,
) : WatchedRepository {

    override fun getWatchedPagingData(domainType: String): Flow<PagingData<PortraitCell>> {
        return Pager(
            config = PagingConfig(
                pageSize = itemCountPerPage,
                prefetchDistance = 9,
                initialLoadSize = itemCountPerPage,
            ),
            pagingSourceFactory = SwitchAction(3, this, domainType),
        ).flow
            .map { pagingData ->
                pagingData.map { cell ->
                    cell.toDto() as PortraitCell
                }
            }
    }

    override suspend fun deleteWatchedData(contents: List<String>): Result<Unit> = remote.deleteWatched(contents)

    companion object {
        private const val itemCountPerPage = 18
    }
}
