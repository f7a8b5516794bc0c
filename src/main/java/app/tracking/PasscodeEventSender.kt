/*
 * Reports the profile passcode screen to the analytics tracker. Entering the screen sends a view
 * event, and requesting a reset email sends a click event. Both events carry the same w_path
 * value.
 */
package app.tracking

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.passcode.PasscodeEventSender as KidsPasscodeEventSender
import javax.inject.Inject

class PasscodeEventSender @Inject constructor(private val statsController: AnalyticsTracker) : KidsPasscodeEventSender {
    override fun sendEnterEvent() {
        statsController.sendEvent(
            343,
            TrackingEvent.VIEW.eventName,
            mapOf("w_path" to "/profile_passcode")
        )
    }

    /**
     * The w_target value tells this click apart from other clicks on the same path.
     */
    override fun sendResetPasscodeEvent() {
        statsController.sendEvent(
            344,
            TrackingEvent.CLICK.eventName,
            mapOf(
                "w_path" to "/profile_passcode",
                "w_target" to "send_reset_passcode_email"
            )
        )
    }
}
