/*
 * Builds a Retrofit instance for a base URL, using Gson for bodies and an OkHttp client whose
 * interceptors get the supplied headers.
 */
package com.zenvitec.bi.internal

import headers.HeaderInterceptor
import interceptors.ResponseInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    fun getRetrofit(url: String, headerMap: Map<String, String>): Retrofit {
        val client: OkHttpClient.Builder = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(headerMap, 1))
            .addInterceptor(ResponseInterceptor)
        // Retrofit rejects a base URL whose path doesn't end in a slash.
        return Retrofit.Builder().baseUrl(url).client(client.build())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }
}
