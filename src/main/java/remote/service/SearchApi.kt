/*
 * Declares search endpoints: a paged query search, plus v2 calls for pre-search rows, tag
 * suggestions, domain results and history. The paged search uses an RxJava Single, and the v2
 * calls suspend and return Result.
 */
package remote.service

import com.lorsatra.remote.model.PreSearchRowsResponse
import com.lorsatra.remote.model.SearchDomainResponse
import com.lorsatra.remote.model.SearchHistoryResponse
import com.lorsatra.remote.model.SearchNoResultTagResponse
import com.lorsatra.remote.model.search.SearchResultData
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

    /**
     * Page and per set the page number and page size. The exclude string is sent as it is.
     */
    @GET("/api/search")
    fun search(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("exclude") exclude: String
    ): Single<SearchResultData>

    @GET("/api/aio_searches/v2")
    suspend fun getPreSearchRows(): Result<PreSearchRowsResponse>

    @GET("/api/aio_searches/v2/tag_suggestions")
    suspend fun getNoResultTagRows(): Result<SearchNoResultTagResponse>

    @GET("/api/aio_searches/v2/domains")
    suspend fun getSearchDomains(@Query("query") query: String): Result<SearchDomainResponse>

    @GET("/api/aio_searches/v2/history")
    suspend fun getSearchHistory(): Result<SearchHistoryResponse>

    /**
     * Uses the same path as getSearchHistory, but with DELETE.
     */
    @DELETE("/api/aio_searches/v2/history")
    suspend fun deleteHistory(): Result<Unit>
}
