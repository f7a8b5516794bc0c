package api.theater

import app.paging2.PagingResponse
import com.lorsatra.domain.navigation.TabType
import com.lorsatra.remote.model.GridResultResponse
import com.lorsatra.remote.model.ListContentsResult
import com.lorsatra.remote.model.RowResponse
import com.lorsatra.remote.model.RowResultResponse

/**
 * Theater endpoints as seen by the repositories. The Java form in src/pending/java carries the
 * mangled name (getTheaterCell_BWLJW6A) of the Result-returning member.
 */
interface TheaterApi {
    suspend fun getTheaterHeader(tabType: TabType): List<RowResponse>

    suspend fun getTheaterRows(tabType: TabType, filter: String, page: Int, offset: Int): RowResultResponse

    suspend fun disableAdultPlus()

    suspend fun getTvTheaterAdultPlus(page: Int, pageSize: Int): RowResultResponse

    suspend fun getTheaterAdultPlusCellPaging(type: String, page: Int, offset: Int): GridResultResponse<PagingResponse>?

    suspend fun getTheaterCell(id: String, page: Int, size: Int): Result<ListContentsResult>
}
