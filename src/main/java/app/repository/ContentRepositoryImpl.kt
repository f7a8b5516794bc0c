/*
 * Serves paged grid content for an API path and query. A remote mediator fetches pages into the
 * local cell cache, and a paging source reads them back with party data joined in. Both share one
 * PageTracker, which the mediator resets on refresh. clear drops the cached cells for that path
 * and query.
 */
package app.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.cell.Cell3
import app.cell.cache.CellCache
import app.page.PageRepository
import app.data.network.GridContentRemoteMediator
import app.data.network.ContentPagingSource
import app.party.di.PartyLocalDataSource
import app.remote.source.ContentGridApi
import com.lorsatra.local.party.database.PartyDatabase
import kotlinx.coroutines.flow.Flow

@ExperimentalPagingApi
class ContentRepositoryImpl(
    private val remote: ContentGridApi,
    internal val local: CellCache,
    internal val party: PartyLocalDataSource,
    internal val partyDatabase: PartyDatabase
) : PageRepository {
    /**
     * There is one tracker per repository, shared by every pager it builds, so a refresh in any
     * pager resets the page for all of them.
     */
    internal val trackScope = PageTracker()
    /**
     * Each call builds a new Pager with pages of 10, loading again 5 items from the end.
     * needPaging goes only to the mediator.
     */
    override fun getContent(
        apiPath: String,
        query: Map<String, String>,
        needPaging: Boolean
    ): Flow<PagingData<Cell3>> =
        Pager(
            PagingConfig(pageSize = 10, prefetchDistance = 5, initialLoadSize = 10),
            remoteMediator = GridContentRemoteMediator(
                remoteDataSource = remote,
                localDataSource = local,
                partyLocalDataSource = party,
                apiPath = apiPath,
                query = query,
                needPaging = needPaging,
                // A refresh forgets the tracked page, so the paging source starts again from page 0.
                onRefresh = { trackScope.currentPage = null }
            ),
            pagingSourceFactory = { ContentPagingSource(local, party, partyDatabase, apiPath, query, trackScope) }
        ).flow


    /**
     * Only the cache entries for this path and query are removed. The tracker is left unchanged.
     */
    override fun clear(apiPath: String, query: Map<String, String>) {
        local.clear(apiPath, query)
    }

    companion object
}
