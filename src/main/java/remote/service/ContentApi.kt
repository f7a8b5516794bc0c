/*
 * Declares Retrofit endpoints for banners, watch history, resume lists, browse pages, tag pages,
 * footer contents, unread notices and the account email. Some calls are coroutine suspend
 * functions, many of which return Result. Others return RxJava Single, and one returns
 * ResponseWrapper, so each caller must use that call's style. Path values marked encoded are
 * inserted without escaping, so a caller can pass a value that already holds slashes or escapes.
 */
package remote.service

import com.lorsatra.wplay.core.dto.NoticeUnread
import com.lorsatra.remote.model.BaseGridResponse
import com.lorsatra.remote.model.BrowseHeaderResponse
import com.lorsatra.remote.model.ContentResponse
import com.lorsatra.remote.model.Email
import com.lorsatra.remote.model.RowsResponse
import com.lorsatra.remote.model.TagResponse
import com.lorsatra.remote.model.banner.BannerResponse
import com.lorsatra.remote.model.banner.RelationBannerResponse
import api.response.ResponseWrapper
import app.paging2.TokenPagingResponse
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ContentApi {
    @GET("/api/banners/pick")
    suspend fun getBanner(): BannerResponse

    /**
     * Only the banner id changes per request, and the response body is read as a plain String.
     */
    @POST("/api/banners/{banner_id}/skip")
    suspend fun skipBanner(
        @Path("banner_id") bannerId: String
    ): String

    /**
     * Every entry in params is sent as its own query parameter alongside the domain path.
     */
    @GET("/api/plays/history/{domain}")
    suspend fun getWatched(
        @Path("domain", encoded = true) domain: String,
        @QueryMap params: Map<String, String>
    ): Result<BaseGridResponse<TokenPagingResponse>>

    /**
     * Sends the same DELETE /api/plays request as deleteResume, with the items passed as one
     * contents string.
     */
    @DELETE("/api/plays")
    suspend fun deleteWatched(
        @Query("contents") contents: String
    ): Result<Unit>

    @GET("/api/aio_browses/{domain}/playings")
    suspend fun getResume(
        @Path("domain", encoded = true) domain: String,
        @QueryMap params: Map<String, String>
    ): Result<BaseGridResponse<TokenPagingResponse>>

    @DELETE("/api/plays")
    suspend fun deleteResume(
        @Query("contents") contents: String
    ): Result<Unit>

    @GET("/users/find_email.json")
    suspend fun findEmail(): Email

    /**
     * Each page number is a separate request, and the result arrives through an RxJava Single
     * rather than a suspend call.
     */
    @GET("/api/aio_browses/{type}")
    fun getBrowse(
        @Path("type", encoded = true) type: String,
        @Query("page") page: Int
    ): Single<RowsResponse>

    @GET("/api/aio_browses/{type}/{filter}")
    fun getBrowsWithFilter(
        @Path("type", encoded = true) type: String,
        @Path("filter", encoded = true) filter: String,
        @Query("page") page: Int
    ): Single<RowsResponse>

    @GET("/api/aio_browses/{type}/header")
    fun getBrowsHeader(
        @Path("type", encoded = true) type: String
    ): Single<BrowseHeaderResponse>

    @GET("/api/aio_tags/{domain}")
    suspend fun getTagPage(
        @Path("domain", encoded = true) domain: String,
        @QueryMap params: Map<String, String>
    ): Result<TagResponse>

    /**
     * All three path segments are encoded values, and none of them is escaped.
     */
    @GET("/api/aio_browses/{browse}/{filter}/footers/{footer}/contents")
    suspend fun getBrowseFooterDetail(
        @Path("browse", encoded = true) browseType: String,
        @Path("filter", encoded = true) filterType: String,
        @Path("footer", encoded = true) footerType: String,
    ): Result<ContentResponse>

    @GET("/api/notices/unread.json")
    fun noticesUnread(): Single<NoticeUnread>

    /**
     * This call returns a ResponseWrapper instead of a Result, unlike the other banner and tag
     * calls here.
     */
    @GET("/_/aa00/dnipro/banners/{banner_id}")
    suspend fun getRelationBanner(
        @Path("banner_id") bannerId: String
    ): ResponseWrapper<RelationBannerResponse>
}
