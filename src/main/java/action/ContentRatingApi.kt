/*
 * Declares Retrofit suspend endpoints that fetch paged content lists: two on the evaluation paths
 * share one response type, and one on the onboarding path has its own. Every call sends page and
 * size as query parameters.
 */
package action

import com.lorsatra.remote.model.onborading.ContentRatingListResponse
import com.lorsatra.remote.model.onborading.WebtoonWishListResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ContentRatingApi {

    @GET("/api/evaluation/video/contents")
    suspend fun getVideoList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("unrated") isUnrated: Boolean = false
    ): ContentRatingListResponse

    @GET("/api/evaluation/webtoon/contents")
    suspend fun getWebtoonList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("unrated") isUnrated: Boolean = false
    ): ContentRatingListResponse

    @GET("/api/onboarding/webtoon/contents")
    suspend fun getWebtoonWishList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): WebtoonWishListResponse

    /**
     * The empty companion gives extension functions a receiver in ContentRatingApi.Companion.
     */
    companion object
}
