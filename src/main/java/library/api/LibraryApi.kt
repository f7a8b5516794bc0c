/*
 * Declares the Retrofit endpoints for the library screens as suspend functions that return the
 * parsed responses.
 */
package library.api

import app.paging2.PagingResponse
import app.paging2.TokenPagingResponse
import com.lorsatra.remote.model.library.LibraryIndexResult
import com.lorsatra.remote.model.library.LibraryListResult
import com.lorsatra.remote.model.library.LibraryTabResponse
import remote.tvlibrary.TvLibraryRowResponse
import remote.tvlibrary.TvLibraryRowsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LibraryApi {
    @GET("/api/libraries")
    suspend fun getLibraryIndex(): LibraryIndexResult

    /**
     * With encoded set to true, the type is inserted into the path as given and is not
     * URL-encoded.
     */
    @GET("/api/libraries/{type}/header")
    suspend fun getSubTabList(@Path(value = "type", encoded = true) type: String): LibraryTabResponse

    /**
     * The two getLibraryTypedList overloads share a path supplied by the caller and differ in
     * paging: this one pages by page number, the next by page_token.
     */
    @GET("{path}")
    suspend fun getLibraryTypedList(
        @Path(value = "path", encoded = true) path: String,
        @Query("page") page: Int,
        @Query("size") size: String,
        @QueryMap params: Map<String, String>?
    ): LibraryListResult<PagingResponse>

    @GET("{path}")
    suspend fun getLibraryTypedList(
        @Path(value = "path", encoded = true) path: String,
        @Query("page_token") token: String,
        @Query("size") size: String,
        @QueryMap params: Map<String, String>?
    ): LibraryListResult<TokenPagingResponse>

    /**
     * Here page and size are both sent as integers, whereas the list calls above send size as a
     * String.
     */
    @GET("{path}")
    suspend fun getTvLibraryRowList(
        @Path(value = "path", encoded = true) path: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): TvLibraryRowResponse

    @GET("/api/tv/libraries")
    suspend fun getTvLibraryRowsList(): TvLibraryRowsResponse
}
