/*
 * Starts profile conversion when handled and picks the route by the virtual user's type. KID users
 * go through ProfileConvertHelper.onKidsClick; all other types go through checkConvertible with
 * the user's code and type.
 */
package app.profile.actions

import android.content.Context
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.helpers.ProfileConvertHelper

class ConvertProfileAction(
    override val virtualUser: VirtualUser,
    override val pendingAction: PendingAction?,
    private val passcode: String? = null,
    private val legacyScreenName: String,
    private val convertProfileCallback: () -> Unit = {},
) : GuideEvent {

    override fun handle(context: Context) {
        if (virtualUser.type == VirtualUser.VirtualUserType.KID) {
            ProfileConvertHelper.onKidsClick(context, legacyScreenName, virtualUser, pendingAction, convertProfileCallback)
        } else {
            // The passcode, null by default, is forwarded only on this path; the kids path never
            // receives it.
            ProfileConvertHelper.checkConvertible(
                context,
                virtualUser.code,
                virtualUser.type,
                passcode,
                legacyScreenName,
                pendingAction,
                convertProfileCallback,
            )
        }
    }
}
