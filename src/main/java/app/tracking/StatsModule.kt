/*
 * Binds the tracking interfaces in the singleton component. AnalyticsTracker resolves to
 * StatsControllerImpl.
 */
package app.tracking

import app.analytics.AnalyticsTracker
import app.passcode.PasscodeEventSender as KidsPasscodeEventSender
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class StatsModule {
    @Binds
    abstract fun bindStatsController(controller: StatsControllerImpl): AnalyticsTracker

    /**
     * The passcode interface from app.passcode is served by this package's PasscodeEventSender.
     */
    @Binds
    internal abstract fun bindCheckPasscodeEventController(checkPasscodeEventControllerImpl: PasscodeEventSender): KidsPasscodeEventSender
}
