package com.zenvitec.selberen.benefit.core.network

import com.zenvitec.selberen.benefit.core.models.BaseReward
import com.zenvitec.selberen.benefit.core.reward.domain.model.CreateBaseRewardRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface of the base reward: the reward still open for a user on a unit, and the
 * request that pays it out.
 */
interface BaseRewardServiceApi {
    @GET("api/apps/{app_id}/base-rewards")
    fun getFeedBaseReward(
        @Path("app_id") appId: String,
        @Query("publisher_user_id") publisherUserId: String,
        @Query("ifa") adId: String?,
        @Query("device_id") deviceId: Long,
        @Query("unit_id") unitId: String?,
    ): Single<BaseReward>

    @POST("api/apps/{app_id}/base-rewards")
    fun createBaseReward(
        @Path("app_id") appId: String,
        @Body request: CreateBaseRewardRequest,
    ): Completable
}
