/*
 * Handles the button press of a profile dialog on the settings screen, branching on the chosen
 * profile. A kid profile is switched to at once. For other profiles, conver_only sends the user to
 * a passcode check first; otherwise the change is sent and checked for conversion right away. The
 * dialog is dismissed in every branch.
 */
package app.profile.select

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.ProfileConvertHelper
import com.lorsatra.wplay.ui.setting.SettingFragment
import app.tellenia.MessageDialog
import app.passcode2.CheckProfilePasscodeFragmentArgs

class ProfileChooseClickListener(val user : VirtualUser?, val fragment: SettingFragment, val context: Context, val conver_only: Boolean, val profileIndex: Int) :
        MessageDialog.OnButtonClickListener {
    override fun onClick(dialog: MessageDialog, action: MessageDialog.ButtonType) {
        if (this.user?.type == VirtualUser.VirtualUserType.KID) {
            fragment.viewModel.sendChangeKidProfile()
            ProfileConvertHelper.onKidsClick(context, "Setting", this.user, null)
            dialog.dismiss()
        } else {
            if (conver_only) {
                // A null user or null code passes an empty code together with the "convertUser"
                // purpose.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_setting_fragment_to_check_profile_passcode_fragment, CheckProfilePasscodeFragmentArgs.Builder(this.user?.code ?: "", "convertUser").build().toBundle())
                // SettingMenuHandler in mode 0 reads this index back when the passcode result
                // arrives, and applies the profile change then.
                fragment.viewModel.lastClickedUserIndex = profileIndex
            } else {
                fragment.viewModel.sendChangeProfile(profileIndex)
                val member = fragment.viewModel.getMember(profileIndex)
                ProfileConvertHelper.checkConvertible(context, member?.code, member?.type, null, "Setting", null)
            }
            dialog.dismiss()
        }
    }
}
