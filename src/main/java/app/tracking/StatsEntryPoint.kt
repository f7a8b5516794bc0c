/*
 * Gives code outside Hilt injection access to the singleton AnalyticsTracker binding.
 */
package app.tracking

import app.analytics.AnalyticsTracker
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface StatsEntryPoint {
    fun statsController(): AnalyticsTracker
}
