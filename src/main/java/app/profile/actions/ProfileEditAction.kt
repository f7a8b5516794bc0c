/*
 * Opens the profile edit screen for the virtual user by navigating from the profile selection
 * fragment.
 */
package app.profile.actions

import android.content.Context
import androidx.navigation.findNavController
import app.profileselection.callbacks.ProfileSelectionFragmentDirections
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.VirtualUser
import app.network3.Logger2
import com.lorsatra.wplay.R
import ui.flow.findActivity

class ProfileEditAction(
    override val virtualUser: VirtualUser,
    override val pendingAction: PendingAction?,
) : GuideEvent {

    override fun handle(context: Context) {
        // The generated direction starts at the profile selection fragment, so navigate throws if
        // the current destination cannot take it. The catch logs this instead of crashing.
        val action = ProfileSelectionFragmentDirections.actionProfileSelectionFragmentToProfileEditFragment(virtualUser)
        try {
            context.findActivity()?.findNavController(R.id.nav_host_container)?.navigate(action)
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }
}
