/*
 * Models tracking events for the settings screen as a closed set. Each event has a fixed numeric
 * id, the shared click event name, a target and a path that defaults to "/setting". Each subclass
 * builds its parameter map from its own fields on every read, keeping null values such as a
 * missing referrer.
 */
package com.lorsatra.wplay.ui.setting

import app.analytics.TrackingEvent

sealed class SettingEvent(
    val eventId: Int,
    val eventName: String,
    val target: String,
    val eventPath: String = "/setting",
) {

    /**
     * Values are nullable, so a receiver must accept entries whose value is null.
     */
    abstract val eventParams: Map<String, String?>

    data class ClickProfile(val referrer: String?, val profileType: String) : SettingEvent(
        eventId = 330,
        eventName = TrackingEvent.CLICK.eventName,
        target = "profile",
    ) {
        override val eventParams: Map<String, String?>
            get() = mapOf(
                "w_referrer" to referrer,
                "w_profile_type" to profileType,
            )
    }

    data class ClickEditProfile(val referrer: String?) : SettingEvent(
        eventId = 331,
        eventName = TrackingEvent.CLICK.eventName,
        target = "edit_profile",
    ) {
        override val eventParams: Map<String, String?>
            get() = mapOf("w_referrer" to referrer)
    }

    companion object {
        /**
         * Same value as the constructor's default eventPath, but the default repeats the literal
         * and does not refer to this constant.
         */
        const val PATH = "/setting"
    }
}
