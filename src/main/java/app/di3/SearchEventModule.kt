/*
 * Hilt module in the activity-retained component that provides SearchEventLogger wherever a
 * SearchEventController is injected, through a Binds method.
 */
package app.di3

import app.search.event.SearchEventController
import app.search.event.SearchEventLogger
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class SearchEventModule {
    @Binds
    abstract fun provideSearchEventController(searchEventControllerImpl: SearchEventLogger):
            SearchEventController
}
