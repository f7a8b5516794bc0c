/*
 * Dagger module that wires up the lottery stack. It creates the Retrofit service from the client
 * marked with the lottery qualifier, and its included nested module binds the remote data source
 * and the repository implementation to their interfaces.
 */
package com.zenvitec.lottery.di

import com.zenvitec.lottery.api.LotteryServiceApi
import com.zenvitec.lottery.data.LotteryDataSource
import com.zenvitec.lottery.data.LotteryRemoteDataSource
import com.zenvitec.lottery.data.LotteryRepositoryImpl
import com.zenvitec.lottery.domain.LotteryRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module(includes = [LotteryModule.LotteryBindingModule::class])
object LotteryModule {

    @Provides
    fun provideLotteryServiceApi(@LotteryHttpClient retrofit: Retrofit): LotteryServiceApi {
        return retrofit.create(LotteryServiceApi::class.java)
    }

    /**
     * Binds methods must be abstract, so they live in this nested abstract module, which is pulled
     * in through includes.
     */
    @Module
    internal abstract class LotteryBindingModule {

        @Binds
        abstract fun provideDataSource(lotteryRemoteDataSource: LotteryRemoteDataSource): LotteryDataSource

        @Binds
        abstract fun provideRepository(lotteryRepositoryImpl: LotteryRepositoryImpl): LotteryRepository

    }

}
