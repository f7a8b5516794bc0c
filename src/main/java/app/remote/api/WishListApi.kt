/*
 * Suspend Retrofit endpoints for a wish list on an item addressed by type and id: checking, adding
 * and removing a wish, and reading the item's details and paged contents. The type and id are
 * inserted unencoded into /api/{type}/{id}, so a value containing a slash adds path segments.
 */
package app.remote.api

import com.lorsatra.remote.model.ListContentsResult
import com.lorsatra.remote.model.ListDetailResult
import com.lorsatra.remote.model.ListWishModelResponse

import api.response.ResponseWrapper

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WishListApi {

    @GET("/api/{type}/{id}/wishes/me")
    suspend fun checkWishList(
        @Path("id", encoded = true) id: String,
        @Path("type", encoded = true) type: String
    ): ListWishModelResponse

    @GET("/api/{type}/{id}/contents")
    suspend fun getListContents(
        @Path("id", encoded = true) id: String,
        @Path("type", encoded = true) type: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ResponseWrapper<ListContentsResult>

    /**
     * Uses the same route as cancelWishList; only POST versus DELETE tells adding from removing.
     */
    @POST("/api/{type}/{id}/wishes")
    suspend fun wishList(
        @Path("id", encoded = true) id: String,
        @Path("type", encoded = true) type: String
    ): ListWishModelResponse

    @DELETE("/api/{type}/{id}/wishes")
    suspend fun cancelWishList(
        @Path("id", encoded = true) id: String,
        @Path("type", encoded = true) type: String
    ): ListWishModelResponse

    /**
     * When searchId is null, Retrofit leaves the search_id query parameter out entirely.
     */
    @GET("/api/{type}/{id}")
    suspend fun getListDetail(
        @Path("id", encoded = true) id: String,
        @Path("type", encoded = true) type: String,
        @Query("search_id") searchId: String?
    ): ResponseWrapper<ListDetailResult>

}
