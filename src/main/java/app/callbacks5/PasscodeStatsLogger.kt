/*
 * Implements PasscodeEventSender by forwarding each event to AnalyticsTracker.sendEvent with a
 * numeric event id, a TrackingEvent name and a parameter map that shares the same w_path.
 */
package app.callbacks5

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent

class PasscodeStatsLogger(private val statsController: AnalyticsTracker) : PasscodeEventSender {

    override fun sendEnterEvent() {
        statsController.sendEvent(341, TrackingEvent.VIEW.eventName, mapOf("w_path" to "/profile_set_passcode"))
    }

    /**
     * The click event adds w_target to the view event's w_path.
     */
    override fun sendPasscodeSetEvent() {
        statsController.sendEvent(
            342,
            TrackingEvent.CLICK.eventName,
            mapOf("w_path" to "/profile_set_passcode", "w_target" to "set_passcode")
        )
    }

    companion object
}
