/*
 * Hilt module in the singleton component that answers every SchemeHandlerFactory request with
 * NavigationUriRouter.
 */
package app.navigation.di

import app.scheme.NavigationUriRouter
import app.scheme.SchemeHandlerFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NavigationUriModule {

    @Binds
    abstract fun provideNavigationUriFactoryCreator(
        navigationUriFactoryCreatorImpl: NavigationUriRouter
    ): SchemeHandlerFactory
}
