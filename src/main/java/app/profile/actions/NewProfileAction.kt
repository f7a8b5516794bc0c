package app.profile.actions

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
     * Shows the new-profile popup with no session, carrying the pending action along.
     */
    override fun handle(context: Context) {
        showActionPopup(context, NoSessionAction.NEW_PROFILE, pendingAction)
    }
}
