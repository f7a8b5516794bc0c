/*
 * Forwards an analytics event's id, name and parameters, unchanged, to the tracker.
 */
package app.resources5

import app.analytics.AnalyticsTracker
import com.lorsatra.wplay.reward.AnalyticsEvent

class RewardStatsReporter(
    private val statsController: AnalyticsTracker
) {
    internal fun sendEvent(event: AnalyticsEvent) {
        statsController.sendEvent(
            event.eventId,
            event.eventName,
            event.eventParams
        )
    }
}
