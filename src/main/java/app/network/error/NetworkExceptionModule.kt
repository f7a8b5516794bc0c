/*
 * Hilt module, installed in the singleton component, that binds NetworkExceptionHandlerFactory to
 * NetworkExceptionHandlerFactoryImpl, so every injected factory resolves to that class.
 */
package app.network.error

import app.network.di.NetworkExceptionHandlerFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkExceptionModule {
    @Binds
    abstract fun bindsNetworkExceptionHandlerFactory(networkExceptionHandlerFactoryImpl: NetworkExceptionHandlerFactoryImpl): NetworkExceptionHandlerFactory
}
