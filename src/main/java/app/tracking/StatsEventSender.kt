/*
 * Turns a WelcomeEvent into its id, name and parameter map and sends them through the tracker.
 */
package app.tracking

import app.analytics.AnalyticsTracker
import app.ui.colors.WelcomeEvent

class StatsEventSender(private val statsController: AnalyticsTracker) {
    fun sendEvent(event: WelcomeEvent) {
        statsController.sendEvent(event.eventId, event.eventName, event.getEventParams())
    }
}
