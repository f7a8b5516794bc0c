/*
 * Maps two interfaces to their implementations in Hilt's singleton component.
 * DetailActionCallbacks resolves to OnboardingEventReporterImpl, and RatingStatsController
 * resolves to RatingStatsTracker, so callers depend only on the interface types.
 */
package app.di9

import app.detail.callback.DetailActionCallbacks
import app.detail.callback.OnboardingEventReporterImpl
import app.rating.tracking.RatingStatsController
import app.rating.tracking.RatingStatsTracker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OnboardingRatingStatsModule {
    @Binds
    abstract fun bindOnboardingStatsController(onboardingStatsControllerImpl: OnboardingEventReporterImpl): DetailActionCallbacks

    @Binds
    abstract fun bindRatingStatsController(ratingStatsControllerImpl: RatingStatsTracker): RatingStatsController
}
