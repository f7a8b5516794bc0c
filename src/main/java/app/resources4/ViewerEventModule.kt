/*
 * Hilt module in the singleton component that makes every injection of WebtoonViewerActions
 * receive a WebtoonViewerStatsSender.
 */
package app.resources4

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.ui.viewer.WebtoonViewerActions
import app.ui.viewer.WebtoonViewerStatsSender

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ViewerEventModule {
    @Binds
    abstract fun bindViewerEventController(controller: WebtoonViewerStatsSender): WebtoonViewerActions
}
