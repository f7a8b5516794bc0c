/*
 * Adapts the remote search service to the app-facing search interface by passing each call
 * straight through. The paged query stays an RxJava Single, while the history, domain and row
 * lookups are suspend functions that run on the IO dispatcher and return the service's Result
 * unchanged.
 */
package app.remote.source

import app.remote.api.SearchApi
import remote.service.SearchApi as SearchService
import com.lorsatra.remote.model.PreSearchRowsResponse
import com.lorsatra.remote.model.SearchDomainResponse
import com.lorsatra.remote.model.SearchHistoryResponse
import com.lorsatra.remote.model.SearchNoResultTagResponse
import com.lorsatra.remote.model.search.SearchResultData
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchRemoteDataSourceImpl(
    private val searchService: SearchService,
) : SearchApi {
    /**
     * No scheduler is applied here, so threading is left to whoever subscribes to the Single.
     */
    override fun query(query: String, page: Int, per: Int, exclude: String): Single<SearchResultData> =
        searchService.search(query, page, per, exclude)

    /**
     * withContext suspends the caller until the service call finishes on the IO pool, then resumes
     * with its Result.
     */
    override suspend fun deleteHistory(): Result<Unit> = withContext(Dispatchers.IO) {
        searchService.deleteHistory()
    }

    override suspend fun getDomains(domain: String): Result<SearchDomainResponse> = withContext(Dispatchers.IO) {
        searchService.getSearchDomains(domain)
    }

    override suspend fun getHistory(): Result<SearchHistoryResponse> = withContext(Dispatchers.IO) {
        searchService.getSearchHistory()
    }

    override suspend fun getNoResultTagRows(): Result<SearchNoResultTagResponse> = withContext(Dispatchers.IO) {
        searchService.getNoResultTagRows()
    }

    override suspend fun getPreSearchRows(): Result<PreSearchRowsResponse> = withContext(Dispatchers.IO) {
        searchService.getPreSearchRows()
    }
}
