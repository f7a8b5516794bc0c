/*
 * Reports profile-management screen events through two channels. One is the injected
 * AnalyticsTracker, which gets a numeric code, an event name and a parameter map with path
 * "/manage_profiles". The other is the static Analytics.sendEvent, which gets TrackingEvent
 * objects. The referrer is read from NavigationState each time an event is sent.
 */
package app.group

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.config.NavigationState
import app.tracking.Analytics
import com.lorsatra.remote.model.WPGroupGuide

class StatsProfileEventLogger(
        private val statsController: AnalyticsTracker
) : GroupEventListener {
    override fun sendEnterEvent() {
        val eventName = TrackingEvent.VIEW.eventName
        val map = mutableMapOf<String, String?>("w_path" to "/manage_profiles")
        map["w_referrer"] = NavigationState.getLastReferrer()
        // The numeric code is passed through unchanged, next to the generic view event name.
        statsController.sendEvent(175, eventName, map)
    }

    override fun sendGuideEvent(guide: WPGroupGuide) {
        val id = guide.id
        // A membership guide sends the tooltip event without an id. Every other guide sends the
        // share banner event tagged with its id.
        val event = if (id == WPGroupGuide.Guide.MEMBERSHIP.id) {
            TrackingEvent.SHOW_SHARE_PROFILE_TOOLTIP
        } else {
            TrackingEvent.SHOW_SHARE_BANNER.apply {
                addParameter("id", id)
            }
        }
        Analytics.sendEvent(event)
    }

    override fun sendShareEvent(id: String?) {
        Analytics.sendEvent(TrackingEvent.CLICK_PROFILE_SHARE.addParameter("type", id))
    }

    override fun sendProfileClick(profileClickType: ProfileClickType) {
        // Because the when is exhaustive over the sealed class, a new subtype will not compile
        // until it is mapped. Kids and indexed clicks share a code and differ only in profile
        // type: index 1 sends target "profile" and type "second".
        val event = when (profileClickType) {
            ProfileClickType.NewProfileClick -> 176
            ProfileClickType.KidsProfileClick -> 181
            is ProfileClickType.IndexedProfileClick -> 181
        }

        val eventName = TrackingEvent.CLICK.eventName
        val map = mutableMapOf<String, String?>("w_path" to "/manage_profiles")
        map["w_target"] = profileClickType.target
        map["w_referrer"] = NavigationState.getLastReferrer()
        map["w_profile_type"] = profileClickType.profileType
        statsController.sendEvent(event, eventName, map)
    }

    /**
     * Unlike the profile events, this sends code -1 with a single "where" parameter and no path or
     * referrer.
     */
    override fun sendEditModeEvent() {
        statsController.sendEvent(
                -1,
                TrackingEvent.CLICK_EDIT_PROFILE.eventName,
                mapOf("where" to "onboarding")
        )
    }

    override fun sendReferralBannerClickEvent() {
        // The "at" parameter is always the fixed screen name.
        Analytics.sendEvent(TrackingEvent.CLICK_REFERRAL.apply {
            addParameter("at", "ManageVirtualUsers")
        })
    }
}
