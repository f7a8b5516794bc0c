package com.zenvitec.lib.session

import dagger.Module
import com.zenvitec.lib.session.data.mapper.SessionMapper
import com.zenvitec.lib.session.data.mapper.SessionRequestMapper
import com.zenvitec.lib.session.data.source.SessionParamsBuilder
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Schedulers of the session library (its requests run on io and answer on the main thread), and
 * the mappers and params builder of its remote data source.
 */
@Module
class SessionModule {
    @Provides
    fun provideIoScheduler(): Scheduler = Schedulers.io()

    @Provides
    fun provideMainScheduler(): Scheduler = AndroidSchedulers.mainThread()

    @Provides
    fun provideSessionMapper(): SessionMapper = SessionMapper()

    @Provides
    fun provideSessionRequestMapper(): SessionRequestMapper = SessionRequestMapper()

    @Provides
    fun provideParamsBuilder(): SessionParamsBuilder = SessionParamsBuilder()
}
