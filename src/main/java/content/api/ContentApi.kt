/*
 * Declares the Retrofit endpoints behind content pages: detail, notifications, header buttons,
 * more information, digests, credits, episodes, related contents, title logo, season info, user
 * comments, title and legacy content. Retrofit builds each request from the path template. Every
 * @Path sets encoded = true, so the code string is inserted as given and must already be URL-safe.
 * Some methods declare Result<...>, some return a ResponseWrapper, and some return a bare response
 * type, so each call site handles failure in the form its method declares. Every method is suspend
 * and must be called from a coroutine.
 */
package content.api

import api.response.ResponseWrapper
import com.lorsatra.remote.base.ContentTitleResponse
import com.lorsatra.remote.content.episode.TvEpisodesResponse
import com.lorsatra.remote.legacy.Content
import com.lorsatra.remote.model.ContentCreditResponse
import com.lorsatra.remote.model.ContentEpisodeResponse
import com.lorsatra.remote.model.RelatedContentResponse
import com.lorsatra.remote.model.TvRelatedContentResponse
import com.lorsatra.remote.model.content.ContentRatingCommentsResponse
import com.lorsatra.remote.model.content.EpisodeIdsResponse
import com.lorsatra.remote.model.content.SeasonInfoResponse
import com.lorsatra.remote.model.content.TitleLogoResponse
import content.detail.ContentDetailHeaderButtonResponse
import content.detail.ContentDetailMoreInformationResponse
import content.detail.ContentDetailNotificationsResponse
import content.detail.ContentDetailResponse
import content.detail.ContentDigestResponse
import content.detail.TvContentDigestResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ContentApi {
    @GET("/api/aio_contents/{contentCode}")
    suspend fun getContentDetail(
        @Path(value = "contentCode", encoded = true) contentCode: String,
        @Query("single_promote_id") promotionId: String? = null,
        @Query("search_id") searchId: String? = null,
    ): Result<ResponseWrapper<ContentDetailResponse>>

    /**
     * The mapping_source parameter is optional here and on every other endpoint that takes it.
     * Passing null sends the request without that parameter.
     */
    @GET("/api/aio_contents/{contentCode}/notifications")
    suspend fun getContentDetailNotifications(
        @Path(value = "contentCode", encoded = true) contentCode: String,
        @Query("mapping_source") mappingSource: String? = null,
    ): ResponseWrapper<ContentDetailNotificationsResponse>

    @GET("/api/aio_contents/{contentCode}/buttons")
    suspend fun getContentDetailHeaderButtons(
        @Path(value = "contentCode", encoded = true) contentCode: String,
        @Query("mapping_source") mappingSource: String? = null,
    ): ResponseWrapper<List<ContentDetailHeaderButtonResponse>>

    @GET("/api/aio_contents/{contentCode}/more_detail")
    suspend fun getContentDetailMoreInformation(
        @Path(value = "contentCode", encoded = true) contentCode: String,
        @Query("mapping_source") mappingSource: String? = null,
    ): ResponseWrapper<ContentDetailMoreInformationResponse>

    /**
     * Declared as Result, unlike getTvContentDigest below, so the two digest calls return failures
     * in different forms.
     */
    @GET("/api/aio_contents/{contentCode}/digest")
    suspend fun getContentDigest(
        @Path(value = "contentCode", encoded = true) contentCode: String,
    ): Result<ResponseWrapper<ContentDigestResponse>>

    @GET("/api/aio_contents/{contentCode}/tv_digest")
    suspend fun getTvContentDigest(
        @Path(value = "contentCode", encoded = true) contentCode: String,
    ): ResponseWrapper<TvContentDigestResponse>

    /**
     * Here page and size are Strings, while getContentEpisodes takes Ints, so the caller formats
     * them itself, for example "1" and "20".
     */
    @GET("/api/aio_contents/{contentCode}/credits")
    suspend fun getContentCredits(
        @Path(value = "contentCode", encoded = true) contentCode: String,
        @Query("page") page: String,
        @Query("size") size: String,
    ): ResponseWrapper<ContentCreditResponse>

    /**
     * The Kotlin parameter sort is sent under the query name order. With size and sort left null,
     * page=2 alone produces ?page=2.
     */
    @GET("/api/aio_contents/{contentCode}/episodes")
    suspend fun getContentEpisodes(
        @Path(value = "contentCode", encoded = true) contentCode: String,
        @Query("mapping_source") mappingSource: String? = null,
        @Query("page") page: Int,
        @Query("size") size: Int? = null,
        @Query("order") sort: String? = null,
    ): ResponseWrapper<ContentEpisodeResponse>

    /**
     * This overload is selected by the ids argument. Because encoded = true, Retrofit does not
     * escape ids, so the caller builds the whole value, separators included.
     */
    @GET("/api/aio_contents/episodes")
    suspend fun getContentEpisodes(
        @Query(value = "ids", encoded = true) ids: String,
        @Query("mapping_source") mappingSource: String? = null,
    ): ResponseWrapper<ContentEpisodeResponse>

    /**
     * The template has no leading slash, so Retrofit resolves it against the base URL's path
     * rather than the host root. The fixed all=true stays in the URL, and mapping_source is
     * appended after it.
     */
    @GET("api/aio_contents/{contentCode}/episodes?all=true")
    suspend fun getContentEpisodeIds(
        @Path(value = "contentCode", encoded = true) contentCode: String,
        @Query("mapping_source") mappingSource: String? = null,
    ): ResponseWrapper<EpisodeIdsResponse>

    @GET("/api/aio_contents/{contentCode}/related_contents")
    suspend fun getRelatedContents(
        @Path(value = "contentCode", encoded = true) contentCode: String,
    ): ResponseWrapper<RelatedContentResponse>

    @GET("/api/aio_contents/{code}/tv_related_contents")
    suspend fun getTvRelatedContents(
        @Path(value = "code", encoded = true) code: String,
    ): ResponseWrapper<TvRelatedContentResponse>

    /**
     * Title logo and title use /api/contents instead of /api/aio_contents, and they return their
     * response without a ResponseWrapper.
     */
    @GET("/api/contents/{contentCode}/title_logo")
    suspend fun getTitleLogo(
        @Path(value = "contentCode", encoded = true) contentCode: String,
    ): TitleLogoResponse

    @GET("/api/aio_contents/{seasonCode}/episodes_page_info")
    suspend fun getSeasonInfo(
        @Path(value = "seasonCode", encoded = true) seasonCode: String,
    ): ResponseWrapper<SeasonInfoResponse>

    /**
     * The Kotlin name page is sent as cursor and type as scope, so the value passed as page is a
     * cursor, not a page number.
     */
    @GET("/api/aio_contents/{contentCode}/ratings_with_comment")
    suspend fun getContentUserComments(
        @Path(value = "contentCode", encoded = true) contentCode: String,
        @Query("cursor") page: String,
        @Query("size") size: String,
        @Query("scope") type: String,
    ): ResponseWrapper<ContentRatingCommentsResponse>

    @GET("/api/contents/{contentCode}/title")
    suspend fun getContentTitle(
        @Path(value = "contentCode", encoded = true) contentCode: String,
    ): ContentTitleResponse

    /**
     * The template placeholder is {code} while the Kotlin parameter is contentCode. Only the
     * annotation value links the two.
     */
    @GET("/api/contents/{code}")
    suspend fun getLegacyContent(
        @Path(value = "code", encoded = true) contentCode: String
    ): Result<Content>

    /**
     * Each entry in params becomes its own query parameter, and an empty map adds none.
     */
    @GET("/api/contents/{seasonCode}/tv_episodes.json")
    suspend fun getLegacyEpisodes(
        @Path(value = "seasonCode", encoded = true) seasonCode: String,
        @QueryMap params: Map<String, String>,
    ): Result<TvEpisodesResponse>
}
