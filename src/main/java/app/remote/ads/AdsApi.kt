/*
 * Declares suspending HTTP endpoints for event banner, splash and welcome display ads. Only event
 * banners take the path and domain filters, which Retrofit leaves out of the URL when null.
 */
package app.remote.ads

import api.response.ResponseWrapper
import retrofit2.http.GET
import retrofit2.http.Query

interface AdsApi {
    @GET("/api/ads/event_banner")
    suspend fun getEventBannerAds(
        @Query("path") path: String?,
        @Query("domain") domain: String?,
    ): ResponseWrapper<EventBannerListResponse>

    @GET("/api/ads/splash")
    suspend fun getSplashAds(): SplashAdsResponse

    @GET("/api/ads/welcome_display")
    suspend fun getWelcomeInfo(): WelcomeDisplayResponse
}
