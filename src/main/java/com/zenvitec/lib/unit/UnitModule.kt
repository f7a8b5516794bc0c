package com.zenvitec.lib.unit

import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Schedulers of the unit library: its requests run on io and answer on the main thread.
 */
@Module
class UnitModule {
    @Provides
    fun provideIoScheduler(): Scheduler = Schedulers.io()

    @Provides
    fun provideMainScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
