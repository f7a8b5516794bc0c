/*
 * Hilt module that maps each gift navigator interface to its implementation in this package so
 * fragments can inject them.
 */
package app.navigation3

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped
import gift.ContentDetailNavigator
import gift.GiftDetailNavigator
import gift.TheaterNavigator

@Module
@InstallIn(FragmentComponent::class)
abstract class NavigatorModule {

    /**
     * Fragment-scoped, so everything injected within one fragment component shares a single
     * navigator instance, and a new fragment gets a new one.
     */
    @Binds
    @FragmentScoped
    abstract fun bindContentDetailNavigator(navigator: ContentDetailNavigatorImpl): ContentDetailNavigator

    @Binds
    @FragmentScoped
    abstract fun bindGiftDetailNavigator(navigator: GiftDetailNavigatorImpl): GiftDetailNavigator

    @Binds
    @FragmentScoped
    abstract fun bindTheaterNavigator(navigator: TheaterNavigatorImpl): TheaterNavigator
}
