package com.zenvitec.lib.apiclient

import com.zenvitec.lib.session.data.source.SessionServiceApi
import com.zenvitec.selberen.benefit.core.unit.UnitServiceApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The Retrofit services of the session and unit libraries, made from the SDK's Retrofit.
 */
@Module
class ApiClientModule {
    @Provides
    fun provideSessionServiceApi(retrofit: Retrofit): SessionServiceApi =
        retrofit.create(SessionServiceApi::class.java)

    @Provides
    fun provideUnitServiceApi(retrofit: Retrofit): UnitServiceApi =
        retrofit.create(UnitServiceApi::class.java)
}
