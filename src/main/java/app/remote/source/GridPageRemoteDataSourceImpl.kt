/*
 * Passes a grid page request straight to GeneralContentApi with the path and query params as
 * given. It returns that Result without mapping or handling its failure.
 */
package app.remote.source

import app.paging2.PagingResponse
import app.remote.api.GeneralContentApi
import com.lorsatra.remote.model.BaseGridResponse

class GridPageRemoteDataSourceImpl constructor(private val gridPageService: GeneralContentApi) : ContentGridApi {
    override suspend fun getContent(path: String, params: Map<String, String>): Result<BaseGridResponse<PagingResponse>> {
        return gridPageService.getGeneralContent(path, params)
    }
}
