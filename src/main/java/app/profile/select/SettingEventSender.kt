/*
 * Forwards a SettingEvent to the analytics tracker, sending its id, its name and a parameter map
 * built from the target, the path and the event's own params.
 */
package app.profile.select

import app.analytics.AnalyticsTracker
import com.lorsatra.wplay.ui.setting.SettingEvent

class SettingEventSender(
    private val statsController: AnalyticsTracker,
) {

    fun sendEvent(event: SettingEvent) {
        // If eventParams also has w_target or w_path, its values win, because map plus keeps the
        // right-hand entry.
        statsController.sendEvent(
            event.eventId,
            event.eventName,
            mapOf(
                "w_target" to event.target,
                "w_path" to event.eventPath,
            ) + event.eventParams,
        )
    }
}
