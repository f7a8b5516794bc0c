package app.profile.actions

import com.lorsatra.wplay.helpers.UserSession
import android.content.Context
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.helpers.NoSessionAction
import com.lorsatra.wplay.helpers.ActionPopupHelper.showActionPopup

class NewProfileAction(
    override val virtualUser: VirtualUser,
    override val pendingAction: PendingAction?,
) : GuideEvent {

    /**
     * With a session, opens the new profile's edit page; without one, shows the new-profile popup,
     * carrying the pending action along.
     */
    override fun handle(context: Context) {
        if (UserSession.hasSession()) {
            ProfileEditAction(virtualUser, pendingAction).handle(context)
        } else {
            showActionPopup(context, NoSessionAction.NEW_PROFILE, pendingAction)
        }
    }
}
