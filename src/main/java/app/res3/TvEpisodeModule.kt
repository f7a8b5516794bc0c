/*
 * Hilt module in the singleton component that binds StatsEventSender wherever EventSender2 is
 * injected, and EpisodeSaleEventLogger wherever SaleEventSink is injected.
 */
package app.res3

import analytics.event.EventSender2
import analytics.event.StatsEventSender
import app.injection.tvepisodesale.EpisodeSaleEventLogger
import app.injection.tvepisodesale.SaleEventSink
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TvEpisodeModule {
    @Binds
    abstract fun bindTvEpisodeEventController(eventControllerImpl: StatsEventSender): EventSender2

    @Binds
    abstract fun bindTvEpisodeSaleEventController(eventControllerImpl: EpisodeSaleEventLogger): SaleEventSink
}
