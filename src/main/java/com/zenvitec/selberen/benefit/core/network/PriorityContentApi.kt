package com.zenvitec.selberen.benefit.core.network

import com.zenvitec.selberen.benefit.core.ad.domain.model.PriorityContentResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Retrofit interface of the campaign server's priority contents: what a feed unit shows first,
 * asked with the app, unit, device and user ids (and an optional page cursor and click event) as
 * query parameters.
 */
interface PriorityContentApi {
    @GET("api/v3/priority-contents")
    fun requestPriorityContent(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>,
    ): Single<PriorityContentResponse>
}
