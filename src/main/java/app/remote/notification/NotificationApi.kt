/*
 * Retrofit endpoints for paging notifications by page token, size and type, marking them read by
 * notification id or press id, and fetching unseen notice data; every call suspends.
 */
package app.remote.notification

import api.response.ResponseWrapper
import notification.model.NotificationResponse
import notification.model.UnreadNoticeResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationApi {
    @GET("/api/notifications")
    suspend fun getList(
        @Query("page_token") token: String,
        @Query("size") size: Int,
        @Query("type") type: String,
    ): NotificationResponse

    /**
     * Both read calls post to the same path; encoded = true passes the id into the query as given,
     * without URL-encoding it.
     */
    @POST("/api/notifications/read")
    suspend fun read(@Query(encoded = true, value = "id") id: String)

    @POST("/api/notifications/read")
    suspend fun readWithPressId(
        @Query(encoded = true, value = "press_id") pressId: String,
    )

    @GET("/api/notifications/unseen")
    suspend fun unread(): ResponseWrapper<UnreadNoticeResponse>
}
