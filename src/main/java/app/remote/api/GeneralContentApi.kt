/*
 * Suspend Retrofit GET that takes its whole route from the caller, appends a map of query
 * parameters and reads a paged grid response typed as kotlin.Result.
 */
package app.remote.api

import com.lorsatra.remote.model.BaseGridResponse
import app.paging2.PagingResponse
import kotlin.Result

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface GeneralContentApi {

    @GET("/{path}")
    suspend fun getGeneralContent(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Result<BaseGridResponse<PagingResponse>>

}
