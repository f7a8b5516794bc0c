/*
 * Builds the Dagger bindings that turn a SentryConfig into a Retrofit-backed SentryAPI. The config
 * feeds both the header interceptor and the base URL. The interceptor goes into an OkHttpClient,
 * which goes into Retrofit together with a lenient Gson and an RxJava2 call adapter, and Retrofit
 * then creates the API. Every provider carries @SentryScope, so each binding is built once per
 * component of that scope and shared by its dependents.
 */
package com.zenvitec.booster.internal.library.sentrylight.di

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import headers.SentryHeaderInterceptor
import interceptors.ResponseInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
abstract class SentryLightModule {
    companion object {
        @SentryScope
        @Provides
        fun providesGson(): Gson {
            return GsonBuilder()
                .setLenient()
                .create()
        }

        @SentryScope
        @Provides
        fun providesSentryHeaderInterceptor(sentryConfig: SentryConfig): Interceptor {
            return SentryHeaderInterceptor(sentryConfig, 0)
        }

        @SentryScope
        @Provides
        fun providesSentryOkHttpClient(
            headerInterceptor: Interceptor
        ): OkHttpClient {
            // Interceptors run in the order they are added: the header interceptor sees each
            // request first, and ResponseInterceptor receives it after that and sees the response
            // before the header interceptor does.
            return OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(ResponseInterceptor)
                .build()
        }

        @SentryScope
        @Provides
        fun providesRetrofit(
            gson: Gson,
            okHttpClient: OkHttpClient,
            sentryConfig: SentryConfig
        ): Retrofit {
            return Retrofit.Builder()
                .baseUrl("https://" + sentryConfig.host + "/api/" + sentryConfig.projectId + "/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson)) // for setting gson converter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        @SentryScope
        @Provides
        fun providesSentryAPI(retrofit: Retrofit): SentryAPI {
            return retrofit.create(SentryAPI::class.java)
        }
    }
}
