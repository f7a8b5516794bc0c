/*
 * Hilt module that makes the singleton component supply TheaterRepositoryImpl wherever a
 * TheaterRepository is injected.
 */
package app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import theater.TheaterRepositoryImpl
import app.theater.data.TheaterRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class TheaterRepositoryModule {
    @Binds
    abstract fun bindTheaterRepository(
        theaterRepositoryImpl: TheaterRepositoryImpl,
    ): TheaterRepository
}
