/*
 * Tells Hilt to supply TheaterRemoteDataSourceImpl wherever TheaterApi is injected, within the
 * application-wide singleton component.
 */
package theater.di

import api.theater.TheaterApi
import api.theater.TheaterRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TheaterRemoteModule {
    @Binds
    abstract fun bindTheaterRemoteDataSource(theaterRemoteDataSourceImpl: TheaterRemoteDataSourceImpl): TheaterApi
}
