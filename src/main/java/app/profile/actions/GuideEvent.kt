package app.profile.actions

import android.content.Context
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.VirtualUser

/**
 * The outcome of a profile click on the profile selection screen: which profile it concerns, the
 * action to resume afterwards, and how the screen follows it up (a dialog, a popup or a switch).
 */
interface GuideEvent {
    val virtualUser: VirtualUser
    val pendingAction: PendingAction?

    fun handle(context: Context)
}
