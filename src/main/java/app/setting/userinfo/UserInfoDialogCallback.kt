/*
 * Handles the confirm button of the success dialogs. For caseId 0 or 1 it dismisses the dialog,
 * clears incomplete downloads and logs out, then finishes the activity through
 * UserInfoFinishAction. Any other caseId only dismisses the dialog and finishes the activity.
 */
package app.setting.userinfo

import app.tellenia.MessageDialog
import com.lorsatra.wplay.ui.setting.account.info.SettingUserInfoFragment

internal class UserInfoDialogCallback(
    private val fragment: SettingUserInfoFragment,
    private val caseId: Int,
) : MessageDialog.OnButtonClickListener {
    override fun onClick(
        dialog: MessageDialog,
        which: MessageDialog.ButtonType,
    ) {
        when (caseId) {
            0 -> {
                dialog.dismiss()
                fragment.viewModel.removeIncompleteDownloads()
                // Cases 0 and 1 pass different finish-action ids, but both ids simply finish the
                // activity once logout invokes its callback.
                fragment.viewModel.logout { UserInfoFinishAction(fragment, 1)() }
            }

            1 -> {
                dialog.dismiss()
                fragment.viewModel.removeIncompleteDownloads()
                fragment.viewModel.logout { UserInfoFinishAction(fragment, 0)() }
            }

            else -> {
                dialog.dismiss()
                fragment.requireActivity().finish()
            }
        }
    }
}
