/*
 * Declares a Retrofit GET call that fetches the feed remote config for one unit and emits it once
 * as an RxJava Single.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.network

import com.zenvitec.selberen.benefit.presentation.feed.data.dto.FeedRemoteConfigResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface FeedRemoteConfigApi {

    /**
     * unitId fills the path segment, and each entry of params becomes a query parameter.
     */
    @GET("feed/configs/{unitId}")
    fun requestConfig(
        @Path("unitId")
        unitId: String,
        @QueryMap
        params: Map<String, String>
    ): Single<FeedRemoteConfigResponse>
}
