/*
 * Binds the URL Navigator interface to UrlNavigatorImpl app-wide; with no scope annotation, each
 * injection gets a fresh instance.
 */
package app.navigation3

import app.scheme.Navigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UrlNavigatorModule {

    @Binds
    abstract fun bindUrlNavigator(urlNavigatorImpl: UrlNavigatorImpl): Navigator
}
