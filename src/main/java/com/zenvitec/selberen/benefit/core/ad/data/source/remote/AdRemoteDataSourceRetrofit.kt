package com.zenvitec.selberen.benefit.core.ad.data.source.remote

import android.content.Context
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.core.ad.AdRequestConfig
import com.zenvitec.selberen.benefit.core.ad.RequestTarget
import com.zenvitec.selberen.benefit.core.ad.data.source.AdDataSource
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.dagger.base.qualifier.AppId
import io.reactivex.Single
import retrofit2.Retrofit

/**
 * The ads data source. This build has no ad server (the same as
 * [com.zenvitec.selberen.benefit.core.ad.AdsLoader]): every request ends in an EMPTY_RESPONSE
 * [AdError], the answer callers already handle for a load without fill.
 */
class AdRemoteDataSourceRetrofit(
    private val context: Context,
    @AppId private val appId: String,
    private val retrofit: Retrofit,
) : AdDataSource {
    override fun fetchAds(adRequestConfig: AdRequestConfig, requestTarget: RequestTarget): Single<List<Ad>> =
        Single.error(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
}
