/*
 * Hilt binds ServerDomainConfig as the AppConfig implementation in the singleton component, so
 * anything that injects AppConfig receives a ServerDomainConfig.
 */
package app.di9

import app.config.AppConfig
import app.device.ServerDomainConfig
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AppConfigModule {
    @Binds
    abstract fun bindAppConfigProvider(appConfigProviderImpl: ServerDomainConfig): AppConfig
}
