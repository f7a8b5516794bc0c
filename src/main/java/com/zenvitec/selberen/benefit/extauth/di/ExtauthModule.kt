package com.zenvitec.selberen.benefit.extauth.di

import android.content.Context
import com.zenvitec.CommonInterceptor
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.core.io.PreferenceStore
import com.zenvitec.selberen.benefit.core.usercontext.domain.usecase.SetPointInfoUsecase
import com.zenvitec.selberen.benefit.extauth.data.source.remote.ExternalAuthServiceApi
import com.zenvitec.selberen.benefit.extauth.domain.usecase.CacheExternalAuthSessionUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthSessionUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.ResetExternalAuthSessionUseCase
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The external-auth bindings: its store (the SDK's preference file of the app id), the server
 * client that carries the external-auth session, the process-wide bus and the point info use case.
 */
@Module
internal object ExtauthModule {

    private const val HEADER_SESSION = "Extauth-Session"

    @Provides
    fun provideExternalAuthDataStore(context: Context): DataStore =
        PreferenceStore(context, SelbeRenBenefitBase.getInstance().core.appId)

    /**
     * Each request carries the cached session; a session the server sends back is cached, and a
     * 401 clears it, so the next login starts without one.
     */
    @Provides
    fun provideExternalAuthServiceApi(
        resetUseCase: ResetExternalAuthSessionUseCase,
        cacheUseCase: CacheExternalAuthSessionUseCase,
        loadUseCase: LoadExternalAuthSessionUseCase,
    ): ExternalAuthServiceApi {
        val sessionInterceptor = Interceptor { chain ->
            val session = loadUseCase.execute()
            val request = if (session.isEmpty()) {
                chain.request()
            } else {
                chain.request().newBuilder().header(HEADER_SESSION, session).build()
            }
            val response = chain.proceed(request)
            if (response.code == 401) {
                resetUseCase.execute()
            } else {
                response.header(HEADER_SESSION)?.takeIf { it.isNotEmpty() }?.let { cacheUseCase.execute(it) }
            }
            response
        }
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(sessionInterceptor)
            .addInterceptor(CommonInterceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl(ServerUrlSettings.get(ServerDomain.BASE, "/api/").url)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(ExternalAuthServiceApi::class.java)
    }

    @Provides
    fun provideRxBus(): RxBus = RxBus

    @Provides
    fun provideSetPointInfoUseCase(): SetPointInfoUsecase =
        SetPointInfoUsecase(SelbeRenBenefitBase.getInstance().core.applicationContext)
}
