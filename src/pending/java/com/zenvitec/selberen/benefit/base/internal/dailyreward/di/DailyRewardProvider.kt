/*
 * Wires a DailyRewardRepository by hand on each call. It builds an HTTP client with the common
 * interceptor and a Retrofit API bound to the booster server URL. A remote source tagged with the
 * unit ID uses that API, and a local source uses the application context; the repository combines
 * both. The object caches nothing, so every call creates a new client, Retrofit instance and data
 * sources.
 */
package com.zenvitec.selberen.benefit.base.internal.dailyreward.di

import com.zenvitec.CommonInterceptor as ApiInterceptor
import com.google.gson.GsonBuilder as GsonConfigBuilder
import okhttp3.OkHttpClient as HttpClient
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.base.internal.dailyreward.data.DailyRewardRepositoryImpl
import com.zenvitec.selberen.benefit.base.internal.dailyreward.data.local.LocalDailyRewardDataSourceImpl
import com.zenvitec.selberen.benefit.base.internal.dailyreward.data.remote.DailyRewardApi
import com.zenvitec.selberen.benefit.base.internal.dailyreward.data.remote.RemoteDailyRewardDataSourceRetrofit
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal object DailyRewardProvider {

    fun getDailyRewardRepository(unitId: String): DailyRewardRepository {
        // The interceptor is only registered here; the client is built later, once the builder is
        // complete.
        val httpClientBuilder = HttpClient.Builder().apply {
            addInterceptor(ApiInterceptor)
        }

        // Retrofit rejects a base URL whose path does not end in "/", so the "/" path is needed.
        val baseUrl = ServerUrlSettings.get(ServerDomain.BOOSTER_API, "/").url

        // Lenient mode lets Gson accept slightly malformed JSON from the server instead of failing
        // the parse.
        val gson = GsonConfigBuilder().setLenient().create()
        val httpClient = httpClientBuilder.build()
        // The RxJava2 adapter lets DailyRewardApi methods return RxJava 2 types, and Gson converts
        // the bodies.
        val dailyRewardApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(DailyRewardApi::class.java)
        val dataSource = RemoteDailyRewardDataSourceRetrofit(unitId, dailyRewardApi)

        // This step needs SelbeRenBenefitBase's instance to already provide its core and
        // application context.
        val dailyRewardRepository = DailyRewardRepositoryImpl(
            LocalDailyRewardDataSourceImpl(
                SelbeRenBenefitBase.getInstance().core.applicationContext
            ), dataSource
        )
        return dailyRewardRepository

    }

}
