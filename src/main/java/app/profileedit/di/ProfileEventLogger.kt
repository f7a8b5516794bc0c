/*
 * Sends profile management analytics through AnalyticsTracker. Add, edit and delete are click
 * events that merge the shared /manage_profiles path with the last referrer and a target name.
 * Image changes use the legacy change-image event, which carries only a where dimension.
 */
package app.profileedit.di

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.config.NavigationState

class ProfileEventLogger(
    private val statsController: AnalyticsTracker,
) : ProfileEditEventSender {

    override fun sendProfileAddEvent() {
        // With Map plus, the right-hand map wins on a key clash, so per-event keys override
        // PROFILE_PARAMS.
        val dimensions = PROFILE_PARAMS + mapOf(
            "w_referrer" to NavigationState.lastReferrer,
            "w_target" to "add_profile"
        )

        statsController.sendEvent(
            178,
            TrackingEvent.CLICK.eventName,
            dimensions
        )
    }

    override fun sendProfileEditEvent() {
        val dimensions = PROFILE_PARAMS + mapOf(
            "w_referrer" to NavigationState.lastReferrer,
            "w_target" to "edit_profile"
        )

        statsController.sendEvent(
            177,
            TrackingEvent.CLICK.eventName,
            dimensions
        )
    }

    override fun sendLegacyProfileChangeImageEvent(isEditPage: Boolean) {
        // Sends -1 where the click events pass a numeric id. The where value is edit on the edit
        // page and created otherwise.
        statsController.sendEvent(
            -1,
            TrackingEvent.CHANGE_PROFILE_IMAGE.eventName,
            mapOf("where" to if (isEditPage) "edit" else "created")
        )
    }

    override fun sendProfileDeleteEvent() {
        val dimensions = PROFILE_PARAMS + mapOf(
            "w_referrer" to NavigationState.lastReferrer,
            "w_target" to "delete"
        )

        statsController.sendEvent(
            179,
            TrackingEvent.CLICK.eventName,
            dimensions
        )
    }


    companion object {
        private val PROFILE_PARAMS = mapOf(
            "w_path" to "/manage_profiles",
        )
    }
}
