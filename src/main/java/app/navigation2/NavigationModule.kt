/*
 * Hilt module in the singleton component that binds each navigator interface to the implementation
 * here, so injecting ContentPageNavigator, LoginNavigator or ActivityNavigator2 yields these
 * classes.
 */
package app.navigation2

import app.login3.ActivityNavigator2
import app.login3.LoginNavigator
import com.lorsatra.wplay.party.detail.ContentPageNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NavigationModule {

    @Binds
    abstract fun bindContentPageNavigator(navigator: ContentPageNavigatorImpl): ContentPageNavigator

    @Binds
    abstract fun bindSessionNavigator(navigator: SessionNavigatorImpl): LoginNavigator

    @Binds
    abstract fun bindYoutubeNavigator(navigator: YoutubeNavigatorImpl): ActivityNavigator2
}
