/*
 * Forwards each AnalyticsEvent's id, name and params, unchanged, to AnalyticsTracker.sendEvent.
 */
package app.resources9

import app.analytics.AnalyticsTracker
import com.lorsatra.wplay.notification.AnalyticsEvent

class NotificationEventLogger(private val statsController: AnalyticsTracker) {

    fun sendEvent(event: AnalyticsEvent) {
        statsController.sendEvent(event.eventId, event.eventName, event.eventParams)
    }
}
