package com.zenvitec.selberen.benefit.core.network

import io.reactivex.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit interface of the campaign events an ad reports; the ad's payload names the campaign.
 */
interface CampaignEventServiceApi {
    @FormUrlEncoded
    @POST("api/campaign-events/participate")
    fun participate(@Field("payload") payload: String): Completable
}
