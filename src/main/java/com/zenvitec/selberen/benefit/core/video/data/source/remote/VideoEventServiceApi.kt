package com.zenvitec.selberen.benefit.core.video.data.source.remote

import com.zenvitec.selberen.benefit.core.video.data.dto.VideoClickResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit interface of a video ad's events. The click url comes whole with the ad's creative, so
 * it is called as given; its answer carries the video's postback url and session.
 */
internal interface VideoEventServiceApi {
    @GET
    fun requestClick(@Url clickUrl: String): Single<VideoClickResponse>

    /** The postback url comes whole with the click answer, so it is called as given. */
    @FormUrlEncoded
    @POST
    fun postback(@Url postbackUrl: String, @FieldMap params: Map<String, String>): Single<Response<Void>>
}
