/*
 * Makes Hilt's singleton component supply CategoryRemoteDataSourceImpl wherever a TvCategoryApi is
 * injected.
 */
package app.cash

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CategoryDataSourceModule {
    @Binds
    abstract fun bindCashRemoteDataSource(remoteDataSourceImpl: CategoryRemoteDataSourceImpl): TvCategoryApi
}
