/*
 * Callback whose mode chooses what follows a settings action. Mode 0 refreshes user settings and
 * is passed to TargetActionHelper for membership. Mode 1 returns to the initial screen and is
 * passed to logout. Any other value logs an edit-profile click and opens profile selection in edit
 * mode.
 */
package app.profile.select

import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode
import com.lorsatra.wplay.ui.setting.SettingFragment
import app.navigation3.NavigationRequest
import app.profileselection.callbacks.ProfileSelectionFragmentArgs

class SettingNavigationAction(val fragment: SettingFragment, val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (this.mode) {
            0 -> {
                fragment.viewModel.refreshUserSetting()
            }
            1 -> {
                NavigationRequest.goToInit(fragment.requireContext())
            }
            else -> {
                fragment.viewModel.sendClickEditProfile()
                NavigationRequest.startGroupMembers(fragment.requireContext(), ProfileSelectionFragmentArgs.ProfileSelectionFragmentArgsBuilder(ProfileSelectionPageMode.EDIT).build().toBundle(), null, false)
            }
        }
    }
}
