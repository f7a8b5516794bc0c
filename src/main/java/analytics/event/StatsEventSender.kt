/*
 * Passes each AnalyticsEvent's id, name and parameter map unchanged to an AnalyticsTracker.
 */
package analytics.event

import app.analytics.AnalyticsTracker

class StatsEventSender(private val statsController: AnalyticsTracker) : EventSender2 {
    override fun sendEvent(event: AnalyticsEvent) {
        with(event) {
            statsController.sendEvent(
                eventId,
                eventName,
                eventParams
            )
        }
    }
}
