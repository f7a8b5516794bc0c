/*
 * Declares endpoints for a person's details and for that person's contents, grouped by domain and
 * paged.
 */
package remote.service

import app.paging2.PagingResponse
import api.response.ResponseWrapper
import com.lorsatra.remote.model.GridResultResponse
import com.lorsatra.remote.model.people.AioPeopleResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PeopleApi {
    @GET("/api/aio_people/{personId}")
    suspend fun getAioPerson(@Path("personId") personId: String, @Query("search_id") searchId: String?): Result<AioPeopleResponse>

    /**
     * The path values are not marked encoded, so they are escaped. Page and size are passed as
     * strings.
     */
    @GET("/api/aio_people/{personId}/contents/{domain}")
    suspend fun getPersonsContents(
        @Path("personId") personId: String,
        @Path("domain") domain: String,
        @Query("page") page: String,
        @Query("size") size: String
    ): ResponseWrapper<GridResultResponse<PagingResponse>>
}
