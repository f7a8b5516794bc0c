/*
 * Dagger module that wires the overlay feature's interfaces to their implementations. A request
 * for the data source, repository or time service interface gets the DataStore-backed local
 * source, the repository implementation, or TimeServiceImpl. The outer object holds no providers
 * of its own and only includes the nested abstract binding module, because @Binds methods must be
 * abstract.
 */
package com.zenvitec.selberen.benefit.presentation.overlay.di

import com.zenvitec.selberen.benefit.presentation.overlay.data.NativeToFeedOverlayDataSource
import com.zenvitec.selberen.benefit.presentation.overlay.data.NativeToFeedOverlayLocalDataSource
import com.zenvitec.selberen.benefit.presentation.overlay.data.NativeToFeedOverlayRepositoryImpl
import com.zenvitec.selberen.benefit.presentation.overlay.domain.NativeToFeedOverlayRepository
import com.zenvitec.selberen.benefit.presentation.overlay.domain.TimeService
import com.zenvitec.selberen.benefit.presentation.overlay.service.TimeServiceImpl
import dagger.Binds
import dagger.Module

@Module(
    includes = [NativeToFeedOverlayModule.NativeToFeedOverlayBindingModule::class]
)
object NativeToFeedOverlayModule {
    @Module
    abstract class NativeToFeedOverlayBindingModule {
        @Binds
        abstract fun bindNativeToFeedOverlayDataSource(nativeToFeedOverlayLocalDataSource: NativeToFeedOverlayLocalDataSource): NativeToFeedOverlayDataSource

        @Binds
        abstract fun bindNativeToFeedOverlayRepository(nativeToFeedOverlayRepositoryImpl: NativeToFeedOverlayRepositoryImpl): NativeToFeedOverlayRepository

        @Binds
        abstract fun bindTimeService(timeServiceImpl: TimeServiceImpl): TimeService
    }
}
