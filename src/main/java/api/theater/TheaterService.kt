/*
 * Retrofit endpoint declarations for theater browse rows, headers, staff-made content lists, the
 * adult video tab and its opt-out. Path values are marked encoded, so they are inserted into the
 * URL without escaping. Every GET endpoint is paged through page and size queries. Most return
 * ResponseWrapper, while the adult grid returns BaseGridResponse and the opt-out returns no body.
 */
package api.theater

import api.response.ResponseWrapper
import com.lorsatra.remote.model.BaseGridResponse
import com.lorsatra.remote.model.ListContentsResult
import com.lorsatra.remote.model.RowResponse
import com.lorsatra.remote.model.RowResultResponse
import app.paging2.PagingResponse
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TheaterService {
    /**
     * An id containing a slash is not escaped and adds extra path segments.
     */
    @GET("/api/aio_staffmades/{id}/contents")
    suspend fun getTheaterCell(
        @Path(value = "id", encoded = true) id: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ResponseWrapper<ListContentsResult>

    /**
     * Returns the header rows for one tab as a plain list inside the wrapper.
     */
    @GET("/api/aio_browses/{tab}/header")
    suspend fun getTheaterHeader(@Path("tab", encoded = true) tabType: String): ResponseWrapper<List<RowResponse>>

    /**
     * For example tab "movie", filter "popular", page 2, size 20 requests
     * /api/aio_browses/movie/popular?page=2&size=20.
     */
    @GET("/api/aio_browses/{tab}/{filter}")
    suspend fun getTheaterRows(
        @Path("tab", encoded = true) tabType: String,
        @Path("filter", encoded = true) filter: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ResponseWrapper<RowResultResponse>

    /**
     * 19+ TAB
     */
    @GET("/api/aio_browses/adult_video/{type}")
    suspend fun getTheaterAdultPlusCellPaging(
        @Path(value = "type", encoded = true) type: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseGridResponse<PagingResponse>

    /**
     * PUT with no request body; the declared return gives callers nothing but success or a thrown
     * error.
     */
    @PUT("/api/users/me/stop_viewing_adult_video")
    suspend fun disableAdultPlus()

    /**
     * Retrofit appends page and size after the fixed query, giving
     * ?filter_tab=adult_video&page=1&size=20.
     */
    @GET("/api/tv/theaters?filter_tab=adult_video")
    suspend fun getTvTheaterAdultPlus(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ResponseWrapper<RowResultResponse>
}
