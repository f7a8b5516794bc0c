/*
 * Hilt singleton module that supplies TheaterAnalytics wherever a TheaterEventTracker is injected.
 */
package app.theater2

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TheaterModule {

    @Binds
    abstract fun bindTheaterEventController(eventController: TheaterAnalytics): TheaterEventTracker
}
