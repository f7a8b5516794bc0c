/*
 * Sends the login action handler to the TV group members screen, leaving all the work to
 * NavigationRequest and passing along the optional pending action.
 */
package app.navigation

import android.content.Context
import app.navigation3.NavigationRequest
import app.ui.menu.LoginActionHandler
import com.lorsatra.domain.action.PendingAction

class TvGroupMembersNavigator : LoginActionHandler {
    override fun invoke(context: Context, pendingAction: PendingAction?) {
        NavigationRequest.startTvGroupMembers(context, pendingAction)
    }
}
