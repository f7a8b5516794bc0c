package app.remote.api

import com.lorsatra.remote.model.PreSearchRowsResponse
import com.lorsatra.remote.model.SearchDomainResponse
import com.lorsatra.remote.model.SearchHistoryResponse
import com.lorsatra.remote.model.SearchNoResultTagResponse
import com.lorsatra.remote.model.search.SearchResultData
import io.reactivex.Single

/**
 * Kotlin form of the search data source SearchApi (the decompiled Java form waits in pending): the
 * pre-search rows, a query page as a Single, the search domains, the history and the no-result
 * tag rows.
 */
interface SearchApi {
    suspend fun getPreSearchRows(): Result<PreSearchRowsResponse>

    fun query(query: String, page: Int, per: Int, exclude: String): Single<SearchResultData>

    suspend fun getDomains(domain: String): Result<SearchDomainResponse>

    suspend fun deleteHistory(): Result<Unit>

    suspend fun getHistory(): Result<SearchHistoryResponse>

    suspend fun getNoResultTagRows(): Result<SearchNoResultTagResponse>
}
