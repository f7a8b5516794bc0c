package com.zenvitec.selberen.benefit.core.network

import com.zenvitec.selberen.benefit.core.article.domain.model.ArticleResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

/**
 * Retrofit interface of the campaign server's content feed: the articles of a unit, at the
 * contents path the request targets name ([com.zenvitec.selberen.benefit.core.ad.RequestTarget.V3_CONTENTS]).
 * accept names the image format the client takes.
 */
interface CampaignServiceApi {
    @GET("api/v3/contents")
    fun requestArticles(
        @Header("Accept") accept: String,
        @QueryMap params: Map<String, String>,
    ): Single<ArticleResponse>
}
