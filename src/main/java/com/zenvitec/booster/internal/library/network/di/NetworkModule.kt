/*
 * Dagger bindings that build the client for BuzzBoosterApi, each provided once per
 * BuzzBoosterScope. The chain runs from the token manager and unit id into a HeaderBuilder, then a
 * HeaderInterceptor, then an OkHttpClient that also runs the imported ResponseInterceptor. A
 * Retrofit instance is then built with a lenient Gson converter and an RxJava2 call adapter, and
 * the API is created from it.
 */
package com.zenvitec.booster.internal.library.network.di

import okhttp3.OkHttpClient
import okhttp3.Interceptor
import com.zenvitec.booster.internal.library.network.HeaderInterceptor
import interceptors.ResponseInterceptor as ClientInterceptor
import android.content.Context
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.HeaderBuilder
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
abstract class NetworkModule {
    companion object {
        @BuzzBoosterScope
        @Provides
        fun providesBuzzBoosterApi(retrofit: Retrofit): BuzzBoosterApi {
            return retrofit.create(BuzzBoosterApi::class.java)
        }

        @BuzzBoosterScope
        @Provides
        fun providesOkHttpClient(headerInterceptor: Interceptor): OkHttpClient {
            // OkHttp runs interceptors in the order they are added, so headerInterceptor handles
            // each request before ClientInterceptor does.
            return OkHttpClient.Builder().addInterceptor(headerInterceptor).addInterceptor(ClientInterceptor).build()
        }

        @BuzzBoosterScope
        @Provides
        fun providesHeaderInterceptor(context: Context, headerBuilder: HeaderBuilder): Interceptor {
            return HeaderInterceptor(context, headerBuilder)
        }

        @BuzzBoosterScope
        @Provides
        fun providesRetrofit(
            gson: Gson, okHttpClient: OkHttpClient, @BaseUrl baseUrl: String
        ): Retrofit {
            // Retrofit rejects a base URL whose path does not end in a slash, so the BaseUrl
            // binding must supply one.
            return Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient).addConverterFactory(
                GsonConverterFactory.create(
                    gson
                )
            ).addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            ).build()
        }

        @BuzzBoosterScope
        @Provides
        fun providesGson(): Gson {
            // Lenient mode lets Gson accept malformed JSON that strict parsing would reject.
            return GsonBuilder().setLenient().create()
        }

        @BuzzBoosterScope
        @Provides
        fun provideHeaderBuilder(
            @UnitId unitId: String?, authorizationTokenManager: AuthorizationTokenManager
        ): HeaderBuilder {
            // The version string and number are fixed here, and the unit id may be null.
            return HeaderBuilder(
                "4.19.2",
                41917,
                unitId,
                authorizationTokenManager
            )
        }
    }
}
