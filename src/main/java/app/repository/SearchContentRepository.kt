/*
 * Wraps the search API. A paged text query blocks and returns raw result data, while the suspend
 * calls turn successful API results into rows, cells or domains through the response mapper.
 */
package app.repository

import app.cell.CellData
import app.cell.row2.CellRow
import app.mapper2.SearchResponseMapper
import app.remote.api.SearchApi
import com.lorsatra.remote.model.search.SearchResultData
import com.lorsatra.wplay.core.dto.aiocontent.Domain

class SearchContentRepository(
    private val remoteDataSource: SearchApi,
    private val mapper: SearchResponseMapper,
) {
    fun query(
        query: String,
        page: Int,
        per: Int,
        exclude: String,
    ): SearchResultData {
        // blockingGet holds the calling thread until the single emits, and it throws the single's
        // error rather than wrapping it, so the caller must handle failures itself.
        return remoteDataSource.query(
            query, page, per, exclude
        ).blockingGet()
    }

    suspend fun getPreSearchRows(): Result<List<CellRow>> {
        // mapCatching passes an API failure through unchanged and also turns an exception thrown
        // by the mapper into a failed Result.
        return remoteDataSource.getPreSearchRows().mapCatching {
            mapper.fromPreSearchRowsResponse(it)
        }
    }

    suspend fun getDomains(query: String): Result<List<Domain>> {
        return remoteDataSource.getDomains(query).mapCatching {
            mapper.fromSearchDomainResponse(it)
        }
    }

    suspend fun getNoResultTagRows(): Result<List<CellRow>> {
        return remoteDataSource.getNoResultTagRows().mapCatching {
            mapper.fromSearchNoResultTagResponse(it)
        }
    }

    suspend fun getHistory(): Result<List<CellData>> {
        return remoteDataSource.getHistory().mapCatching {
            mapper.fromSearchHistoryResponse(it)
        }
    }

    /**
     * The API result is returned as is, with no mapping step.
     */
    suspend fun deleteHistory(): Result<Unit> {
        return remoteDataSource.deleteHistory()
    }
}
