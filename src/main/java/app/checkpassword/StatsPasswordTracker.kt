/*
 * Sends one view analytics event, carrying a fixed path parameter, through the injected tracker
 * each time an enter event is requested.
 */
package app.checkpassword

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent

class StatsPasswordTracker(
    private val statsController: AnalyticsTracker,
) : EnterEventSender {

    override fun sendEnterEvent() {
        statsController.sendEvent(
            340,
            TrackingEvent.VIEW.eventName,
            mapOf(
                "w_path" to "/profile_validate_password"
            )
        )
    }

    companion object
}
