/*
 * Binds two types for the singleton component: PlayableChecker goes to PlayableCheckerImpl, and
 * app.watchnext.WatchNextUpdater, imported under the alias UpdateWatchNextContentUseCase, goes to
 * WatchNextScheduler. Both methods are internal, which hides them from other Kotlin modules but
 * not their bindings from the graph.
 */
package app.di.tv

import app.player.usecase.WatchNextScheduler
import app.playback.PlayableCheckerImpl
import app.watchnext.WatchNextUpdater as UpdateWatchNextContentUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import home.recommendation.PlayableChecker

@Module
@InstallIn(SingletonComponent::class)
abstract class TvUseCaseModule {
    @Binds
    internal abstract fun bindTvCheckPlayableUseCase(getTvCheckPlayableUseCaseImpl: PlayableCheckerImpl): PlayableChecker

    @Binds
    internal abstract fun bindUpdateWatchNextContentUseCase(updateWatchNextContentUseCaseImpl: WatchNextScheduler): UpdateWatchNextContentUseCase
}
