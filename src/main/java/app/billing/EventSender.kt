/*
 * Passes a cash event's id, name and parameter map unchanged to the analytics tracker.
 */
package app.billing

import app.analytics.AnalyticsTracker

class EventSender(
    private val statsController: AnalyticsTracker,
) {
    fun sendEvent(event: CashEvent) {
        statsController.sendEvent(
            event.eventId,
            event.eventName,
            event.eventParams
        )
    }
}
