/*
 * Builds the CustomPreviewMessageRepository by hand. A Retrofit client for the config endpoint
 * feeds the remote data source, and one DataStore backs both the state and the config local
 * sources. Every call to getCustomPreviewMessageRepository creates a new OkHttpClient and
 * Retrofit, so a caller that wants one shared repository must keep the returned instance.
 */
package com.zenvitec.selberen.benefit.pop.preview.domain

import com.zenvitec.CommonInterceptor
import com.zenvitec.RetryInterceptor
import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.pop.preview.data.repository.CustomPreviewMessageRepositoryImpl
import com.zenvitec.selberen.benefit.pop.preview.data.source.local.CustomPreviewMessageConfigLocalDataSource
import com.zenvitec.selberen.benefit.pop.preview.data.source.local.CustomPreviewMessageStateLocalDataSource
import com.zenvitec.selberen.benefit.pop.preview.data.source.remote.CustomPreviewMessageConfigRemoteDataSource
import com.zenvitec.selberen.benefit.pop.preview.data.source.remote.CustomPreviewMessageHttpClient
import com.zenvitec.selberen.benefit.pop.util.PopRemoteConfig
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object Injection {

    @JvmStatic
    fun getCustomPreviewMessageRepository(dataStore: DataStore, popRemoteConfig: PopRemoteConfig)
        : CustomPreviewMessageRepository {
        val customPreviewMessageHttpClient: CustomPreviewMessageHttpClient =
            getRetrofit().create(CustomPreviewMessageHttpClient::class.java)

        // The argument order must match the CustomPreviewMessageRepositoryImpl constructor: remote
        // config source, state source, local config source, then popRemoteConfig. Both local
        // sources share the DataStore and do not collide because their keys differ.
        return CustomPreviewMessageRepositoryImpl(
            CustomPreviewMessageConfigRemoteDataSource(customPreviewMessageHttpClient),
            CustomPreviewMessageStateLocalDataSource(dataStore),
            CustomPreviewMessageConfigLocalDataSource(dataStore),
            popRemoteConfig
        )
    }

    @JvmStatic
    fun getRetrofit(): Retrofit {
        val httpClient = OkHttpClient.Builder().apply {
            // OkHttp runs application interceptors in the order they were added. RetryInterceptor
            // therefore wraps CommonInterceptor, and every retried attempt passes through
            // CommonInterceptor again.
            addInterceptor(RetryInterceptor(2))
            addInterceptor(CommonInterceptor)
        }.build()

        return Retrofit.Builder()
            .baseUrl(ServerUrlSettings.get(ServerDomain.BASE, "/api/").url)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
