/*
 * Reports profile-management clicks to Analytics. Two methods send a bare event, and the profile
 * click also sends where it happened and which kind of profile was clicked.
 */
package app.profile.events

import app.tracking.Analytics
import app.analytics.TrackingEvent
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.helpers.GroupMembersHolder

class ProfileEventTracker2 : ProfileEventTracker {
    override fun sendClickAddProfile() {
        Analytics.sendEvent(TrackingEvent.CLICK_ADD_PROFILE)
    }

    override fun sendClickProfile(virtualUser: VirtualUser?) {
        // The profile type is checked for chief first, then for KID, and is "virtual" otherwise,
        // so a chief that is also a KID reports "chief". A null user never reports "kids".
        Analytics.sendEvent(
            TrackingEvent.CLICK_PROFILE.eventName,
            mapOf(
                "where" to "manage_profile",
                "profile_type" to if (GroupMembersHolder.isChiefUser(virtualUser?.code)) "chief" else if (virtualUser?.type == VirtualUser.VirtualUserType.KID) "kids" else "virtual"
            )
        )
    }

    override fun sendEditProfileDetail() {
        Analytics.sendEvent(TrackingEvent.CLICK_EDIT_PROFILE_DETAIL)
    }
}
