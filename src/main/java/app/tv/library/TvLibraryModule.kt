/*
 * Hilt singleton-component binding that makes TvLibraryEventControllerImpl the injected
 * AnalyticsEventSender, so callers depend only on the interface.
 */
package app.tv.library

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TvLibraryModule {
    @Binds
    abstract fun bindTvLibraryEventController(
        controller: TvLibraryEventControllerImpl
    ): AnalyticsEventSender
}
