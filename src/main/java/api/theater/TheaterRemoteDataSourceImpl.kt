/*
 * Implements TheaterApi by forwarding each call to the Retrofit TheaterService and mostly
 * returning only the result part of the response, dropping meta. Tab arguments become URL path
 * segments through apiPath. Only getTheaterCell turns failures into a Result; the other calls let
 * network and parsing exceptions propagate to the caller.
 */
package api.theater

import app.paging2.PagingResponse
import com.lorsatra.domain.navigation.TabType
import com.lorsatra.remote.model.GridResultResponse
import com.lorsatra.remote.model.ListContentsResult
import com.lorsatra.remote.model.RowResultResponse

class TheaterRemoteDataSourceImpl(private val theaterService: TheaterService) :
    TheaterApi {

    /**
     * 19+
     *
     */
    override suspend fun disableAdultPlus() = theaterService.disableAdultPlus()

    /**
     * The return type is nullable, so an absent result reaches the caller as null.
     */
    override suspend fun getTheaterAdultPlusCellPaging(
        type: String,
        page: Int,
        offset: Int
    ): GridResultResponse<PagingResponse>? =
        theaterService.getTheaterAdultPlusCellPaging(type, page, offset).result

    /**
     * runCatching turns any thrown exception into Result.failure instead of throwing.
     */
    override suspend fun getTheaterCell(
        id: String,
        page: Int,
        size: Int
    ): Result<ListContentsResult> = runCatching {
        theaterService.getTheaterCell(id, page, size).result
    }

    override suspend fun getTheaterHeader(tabType: TabType) =
        theaterService.getTheaterHeader(tabType.apiPath).result

    /**
     * offset is forwarded as the size query value, not as a start index.
     */
    override suspend fun getTheaterRows(
        tabType: TabType,
        filter: String,
        page: Int,
        offset: Int
    ) =
        theaterService.getTheaterRows(tabType.apiPath, filter, page, offset).result

    /**
     * The offset argument fills the size query parameter here as well.
     */
    override suspend fun getTvTheaterAdultPlus(page: Int, offset: Int): RowResultResponse =
        theaterService.getTvTheaterAdultPlus(page, offset).result
}
