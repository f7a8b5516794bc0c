/*
 * Declares the theater endpoints as a Retrofit interface. The fixed-path methods resolve relative
 * to the client's base URL. The two "{path}" methods take an already-encoded path and a query map,
 * so server-supplied pagination links can be replayed unchanged.
 */
package api.theater

import api.response.ResponseWrapper
import com.lorsatra.remote.model.row.TvRowResponse
import com.lorsatra.remote.model.row.TvRowsResponse
import com.lorsatra.remote.model.row.TvTheaterGridResponse
import com.lorsatra.remote.model.theater.TheaterAvailableResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TheaterService2 {
    @GET("api/tv/theaters")
    suspend fun getTheaterGrid(
        @Query("filter_tab") filter: String,
        @Query("page") page: Int,
        @Query("offset") offset: Int
    ): ResponseWrapper<TvTheaterGridResponse>

    /**
     * Unlike the other methods, this returns TvRowsResponse directly rather than a
     * ResponseWrapper.
     */
    @GET("{path}")
    suspend fun theaters(
        @Path(encoded = true, value = "path") path: String,
        @QueryMap params: Map<String, String>
    ): TvRowsResponse

    @GET("api/tv/theaters/tabs")
    suspend fun theatersTabs(): ResponseWrapper<TvRowResponse>

    @GET("{path}")
    suspend fun getTheaterCells(
        @Path(encoded = true, value = "path") path: String,
        @QueryMap params: Map<String, String>
    ): ResponseWrapper<TvRowResponse>

    /**
     * With encoded = true, code is inserted without escaping, so any slash or reserved character
     * in it changes the request path.
     */
    @GET("api/aio_contents/{code}/tvod_available")
    suspend fun isTheaterContent(@Path(encoded = true, value = "code") code: String): ResponseWrapper<TheaterAvailableResponse>
}
