/*
 * Satisfies every RateSender injection in the singleton component with a RatingAnalyticsTracker,
 * so consumers depend only on the RateSender type.
 */
package app.di.tv

import app.cell.card.RateSender
import app.content.usecase.RatingAnalyticsTracker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TvContentEventSenderModule {
    @Binds
    abstract fun bindTvContentPageEventSender(tvContentPageEventSender: RatingAnalyticsTracker): RateSender
}
