/*
 * Makes Hilt supply GridPageNavigatorImpl wherever a GridPageNavigator is injected, across the
 * whole singleton component.
 */
package app.gridpage

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.resources7.GridPageNavigator

@Module
@InstallIn(SingletonComponent::class)
abstract class GridPageModule {
    @Binds
    abstract fun bindGridPageFragmentManager(impl: GridPageNavigatorImpl): GridPageNavigator
}
