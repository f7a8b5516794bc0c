/*
 * Hilt module in the singleton component that maps DeviceLimitExceededHandler to
 * DeviceLimitExceededHandlerImpl, so callers depend only on the interface. The binding carries no
 * scope.
 */
package com.lorsatra.wplay.party.di

import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandler
import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandlerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PartyViewModule {

    @Binds
    abstract fun bindDeviceLimitExceedHandler(handler: DeviceLimitExceededHandlerImpl): DeviceLimitExceededHandler
}
