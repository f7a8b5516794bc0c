/*
 * Builds the repository graph by hand: an OkHttp client with a RequestInterceptor, a lenient Gson,
 * and a Retrofit ElreRexApi on the BASE server URL. The local and remote data sources are then
 * wired into ElreRexRepositoryImpl. The getter runs on every access, so each read of
 * elreRexRepository creates a new client, Retrofit instance and repository. Callers that want a
 * single instance should keep the result.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.di

import okhttp3.OkHttpClient
import network3.RequestInterceptor
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.base.internal.elrerex.data.ElreRexRepositoryImpl
import com.zenvitec.selberen.benefit.base.internal.elrerex.data.local.LocalDataSource
import com.zenvitec.selberen.benefit.base.internal.elrerex.data.remote.ElreRexApi
import com.zenvitec.selberen.benefit.base.internal.elrerex.data.remote.RemoteDataSourceImpl
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.repository.ElreRexRepository
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ElreRexProvider {
    val elreRexRepository: ElreRexRepository
        get() {
            val client =
                OkHttpClient.Builder()
                    .addInterceptor(RequestInterceptor(0))
                    .build()
            // Lenient mode lets Gson accept JSON that does not strictly follow the specification
            // instead of failing to parse it.
            val gson =
                GsonBuilder()
                    .setLenient()
                    .create()
            val url = ServerUrlSettings.get(ServerDomain.BASE, "/").url
            val api =
                Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ElreRexApi::class.java)
            // Takes the application context from the SDK singleton, so the SDK must be initialized
            // before this getter is read.
            val localDataSource =
                LocalDataSource(SelbeRenBenefitBase.getInstance().core.applicationContext)
            val remoteDateSource = RemoteDataSourceImpl(api)
            return ElreRexRepositoryImpl(localDataSource, remoteDateSource)
        }
}
