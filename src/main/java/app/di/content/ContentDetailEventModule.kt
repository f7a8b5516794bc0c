/*
 * Hilt, through this module in the singleton component, supplies ContentDetailEventHandler
 * wherever a ContentDetailEventController is injected.
 */
package app.di.content

import stats2.ContentDetailEventController
import stats2.ContentDetailEventHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class ContentDetailEventModule {
    @Binds
    abstract fun bindContentDetailEventController(eventController: ContentDetailEventHandler): ContentDetailEventController
}
