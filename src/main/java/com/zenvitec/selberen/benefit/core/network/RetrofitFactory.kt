package com.zenvitec.selberen.benefit.core.network

import android.content.Context
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit instance of a benefit server: Gson bodies, RxJava 2 calls run on the io
 * scheduler.
 */
object RetrofitFactory {
    @JvmStatic
    fun create(context: Context, baseUrl: String): Retrofit =
        Retrofit.Builder()
            // Retrofit needs a base url that ends in "/".
            .baseUrl(baseUrl.trimEnd('/') + "/")
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
}
