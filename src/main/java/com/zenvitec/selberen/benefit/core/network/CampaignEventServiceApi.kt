package com.zenvitec.selberen.benefit.core.network

import com.zenvitec.selberen.benefit.core.ad.domain.model.RewardStatusCheckResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit interface of the campaign events an ad reports; the ad's payload names the campaign.
 * Event and status-check urls come whole with the ad, so they are called as given.
 */
interface CampaignEventServiceApi {
    @FormUrlEncoded
    @POST("api/campaign-events/participate")
    fun participate(@Field("payload") payload: String): Completable

    @GET
    fun requestEventUrl(@Url url: String): Completable

    @GET
    fun requestStatusCheck(@Url url: String): Single<RewardStatusCheckResponse>
}
