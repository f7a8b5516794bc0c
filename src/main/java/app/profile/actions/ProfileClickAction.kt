/*
 * Navigates to the profile passcode check screen for the clicked virtual user through the
 * activity's nav host controller.
 */
package app.profile.actions

import android.content.Context
import androidx.navigation.findNavController
import app.group.ProfileClickType
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.VirtualUser
import app.passcode2.CheckProfilePasscodeFragmentArgs
import app.network3.Logger2
import com.lorsatra.wplay.R
import ui.flow.findActivity

class ProfileClickAction(
    override val virtualUser: VirtualUser,
    override val pendingAction: PendingAction?,
    val profileClickType: ProfileClickType,
) : GuideEvent {

    override fun handle(context: Context) {
        try {
            // If there is no activity or controller, the safe calls skip navigation silently. A
            // null user code is sent as an empty string.
            context.findActivity()?.findNavController(R.id.nav_host_container)?.navigate(
                R.id.to_check_profile_passcode_fragment,
                CheckProfilePasscodeFragmentArgs.Builder(virtualUser.code.orEmpty(), "convertUser").build().toBundle()
            )
        } catch (e: Exception) {
            // Exceptions from finding the controller or navigating are logged, and the current
            // screen stays in place.
            Logger2.logException(e)
        }
    }
}
