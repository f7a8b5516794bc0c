/*
 * Hilt binding so that every CookieDataSource request in the singleton component gets a
 * CookieLocalDataSourceImpl.
 */
package cookie

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CookieModule {
    @Binds
    abstract fun bindCookieLocalDatSource(
        dataSourceImpl: CookieLocalDataSourceImpl
    ): CookieDataSource
}
