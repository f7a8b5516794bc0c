package com.zenvitec.lib.session

import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Schedulers of the session library: its requests run on io and answer on the main thread.
 */
@Module
class SessionModule {
    @Provides
    fun provideIoScheduler(): Scheduler = Schedulers.io()

    @Provides
    fun provideMainScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
