/*
 * Hilt module that binds GiftRemoteDataSourceImpl to GiftRemoteDataSource in the singleton
 * component, so code asking for the interface gets this implementation.
 */
package app.gift

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class GiftRemoteDataSourceModule {
    @Binds
    abstract fun bindGiftRemoteDataSource(
        dataSource: GiftRemoteDataSourceImpl,
    ): GiftRemoteDataSource
}
