/*
 * Retrofit API for gift card history, paged by size and page; Retrofit leaves out the context
 * query when it is null.
 */
package app.gift

import retrofit2.http.GET
import retrofit2.http.Query

interface GiftService {
    @GET("/api/libraries/giftcards")
    suspend fun getGiftHistory(
        @Query("context") context: String?,
        @Query("size") size: Int,
        @Query("page") page: Int,
    ): GiftResponse
}
