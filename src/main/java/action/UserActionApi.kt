/*
 * Declares Retrofit suspend endpoints for one user's actions on a content item, each addressed by
 * a code path segment, plus calls for per-user counts and tutorial state. Like, wish, rating and
 * meh each pair a POST that sets the action with a DELETE on the same path that removes it. Each
 * pair uses one response type for both directions.
 */
package action

import com.lorsatra.remote.action.UserActionResponse
import com.lorsatra.remote.model.ActionsCountsResponse
import com.lorsatra.remote.model.UnratedContentCountsResponse
import com.lorsatra.remote.model.onborading.TutorialCompleteResponse
import com.lorsatra.remote.model.onborading.content.MehResponse
import com.lorsatra.remote.model.onborading.content.RatingResponse
import com.lorsatra.remote.model.onborading.content.WishResponse
import com.lorsatra.remote.model.onborading.people.LikeResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserActionApi {
    /**
     * With encoded = true, Retrofit puts code into the path as is, so the caller must already have
     * percent-encoded any reserved characters in it.
     */
    @GET("/api/contents/{code}/action")
    suspend fun getUserAction(@Path("code", encoded = true) code: String): UserActionResponse

    @POST("/api/aio_contents/{code}/likes")
    suspend fun like(
        @Path("code", encoded = true) code: String,
        @Query("needs_people") needsPeople: Boolean,
        @Query("size") size: Int
    ): LikeResponse

    @DELETE("/api/aio_contents/{code}/likes")
    suspend fun cancelLike(@Path("code", encoded = true) code: String): LikeResponse

    @POST("/api/aio_contents/{code}/wishes")
    suspend fun wish(@Path("code", encoded = true) code: String): WishResponse

    @DELETE("/api/aio_contents/{code}/wishes")
    suspend fun cancelWish(@Path("code", encoded = true) code: String): WishResponse

    /**
     * When size is null, Retrofit leaves the size query parameter out of the URL. The rating
     * travels as a query value, not in a request body.
     */
    @POST("/api/aio_contents/{code}/ratings")
    suspend fun rate(
        @Path("code", encoded = true) code: String,
        @Query("rating") rating: Float,
        @Query("needs_contents") needsContents: Boolean,
        @Query("size") size: Int?
    ): RatingResponse

    @DELETE("/api/aio_contents/{code}/ratings")
    suspend fun cancelRate(@Path("code", encoded = true) code: String): RatingResponse

    @POST("/api/aio_contents/{code}/mehs")
    suspend fun meh(@Path("code", encoded = true) code: String): MehResponse

    @DELETE("/api/aio_contents/{code}/mehs")
    suspend fun cancelMeh(@Path("code", encoded = true) code: String): MehResponse

    @GET("/api/users/me/unrated_contents/count")
    suspend fun getUnratedContentsCount(): UnratedContentCountsResponse

    @GET("/api/users/me/actions/count")
    suspend fun getUserActionsCounts(): ActionsCountsResponse

    /**
     * No return type is declared, so the caller gets Unit and no response body is read.
     */
    @POST("/api/tutorial/reset")
    suspend fun resetTutorial()

    @POST("/api/tutorial/complete")
    suspend fun completeTutorial(@Query("domain") domain: String): TutorialCompleteResponse
}
