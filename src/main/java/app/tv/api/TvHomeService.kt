/*
 * Declares a Retrofit suspend endpoint that fetches one page of TV home rows for a mode and column
 * size.
 */
package app.tv.api

import com.lorsatra.remote.model.home.TvHomeRowsResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface TvHomeService {
    @GET("/api/home.json?")
    suspend fun getTvHomeRows(
        @Query("mode") mode: String,
        @Query("page") page: Int,
        @Query("column_size") size: Int
    ): Result<TvHomeRowsResponse>
}
