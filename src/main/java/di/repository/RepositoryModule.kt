/*
 * Hilt module in the singleton component that makes the graph supply DevSettingsRepositoryImpl
 * wherever DevSettings is requested.
 */
package di.repository

import app.devsettings.data.DevSettingsRepositoryImpl
import app.devsettings.domain.DevSettings
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun bindRepository(
        repository: DevSettingsRepositoryImpl
    ): DevSettings
}
