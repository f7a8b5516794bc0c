/*
 * Pages the watched list for one domain type from the remote API and turns each item into a
 * PortraitCell. Deletion requests go straight to the remote.
 */
package app.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import remote.paging.WatchedRemotePagingSource
import app.mapper2.toDto
import app.remote.source.WatchedRemoteApi
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WatchedRepositoryImpl(
    val remote: WatchedRemoteApi,
) : WatchedRepository {

    override fun getWatchedPagingData(domainType: String): Flow<PagingData<PortraitCell>> {
        return Pager(
            config = PagingConfig(
                pageSize = itemCountPerPage,
                prefetchDistance = 9,
                initialLoadSize = itemCountPerPage,
            ),
            pagingSourceFactory = { WatchedRemotePagingSource(remote, domainType) },
        ).flow
            .map { pagingData ->
                pagingData.map { cell ->
                    toDto(cell) as PortraitCell
                }
            }
    }

    /**
     * The remote Result is returned unchanged.
     */
    override suspend fun deleteWatchedData(contents: List<String>): Result<Unit> = remote.deleteWatched(contents)

    companion object {
        private const val itemCountPerPage = 18
    }
}
