/*
 * Builds a Retrofit client for the base server domain under /api/v3/. It uses an OkHttp client
 * with a retry interceptor and a common interceptor, and reads JSON with Gson. Each getRetrofit
 * call creates a new client and Retrofit instance, with nothing cached.
 */
package com.zenvitec.selberen.benefit.presentation.notification.domain

import com.zenvitec.CommonInterceptor
import com.zenvitec.RetryInterceptor
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object Injection {

    @JvmStatic
    fun getRetrofit(): Retrofit {
        val httpClient =
            OkHttpClient.Builder().apply {
                // OkHttp runs application interceptors in the order they are added, so
                // RetryInterceptor wraps CommonInterceptor in the chain.
                addInterceptor(RetryInterceptor(3))
                addInterceptor(CommonInterceptor)
            }.build()

        return Retrofit.Builder()
            .baseUrl(ServerUrlSettings.get(ServerDomain.BASE, "/api/v3/").url)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
