/*
 * Retrofit declarations for the lucky-box endpoints, all suspend functions whose JSON replies are
 * parsed into the DTOs in this package. The app or unit id fills the path. Device and user ids
 * travel as query parameters on the reads but inside the request body on the participate POST.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ElreRexApi {
    /**
     * The default null publisher_user_id, here and in the detail call, is left out of the query
     * string by Retrofit.
     */
    @GET("api/apps/{app_id}/lucky-box/feed-meta")
    suspend fun fetchElreRexEntry(
        @Path("app_id") appId: String,
        @Query("device_id") deviceId: Long,
        @Query("publisher_user_id") userId: String? = null,
    ): ElreRexEntryDto

    @GET("api/unit/{unit_id}/lucky-box/detail")
    suspend fun fetchElreRexDetail(
        @Path("unit_id") unitId: Long,
        @Query("device_id") deviceId: Long,
        @Query("publisher_user_id") userId: String? = null,
    ): ElreRexDetailDto

    /**
     * The URL only names the unit; the body carries the event name and participation_day_index
     * that describe the participation.
     */
    @POST("api/units/{unit_id}/lucky-box/participate")
    suspend fun requestElreRexReward(
        @Path("unit_id") unitId: Long,
        @Body attendRequest: ElreRexRewardRequest,
    ): ElreRexRewardDto

    @GET("api/apps/{app_id}/benefit-promotions")
    suspend fun getElreRexUnit(
        @Path("app_id") appId: String,
        @Query("promotion_type") promotionType: String,
    ): ElreRexUnitDto
}
