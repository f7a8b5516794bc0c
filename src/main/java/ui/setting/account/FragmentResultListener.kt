package ui.setting.account

import app.compose.lazy.ActionLambda
import app.tellenia.MessageDialog
import com.lorsatra.wplay.ui.setting.account.SettingAccountFragment

/**
 * The positive buttons of the account settings' dialogs (SettingAccountItemClickHandler): kind 19 runs
 * the cancel-pending-ticket action [target] (an ActionLambda); kind 20 asks for the verification mail
 * of the account settings [target] under its progress dialog, whose answer comes back through the view
 * model's completeAuthEmailRequest.
 */
class FragmentResultListener(private val target: Any, private val kind: Int) : MessageDialog.OnButtonClickListener {
    override fun onClick(dialog: MessageDialog, which: MessageDialog.ButtonType) {
        dialog.dismiss()
        when (kind) {
            19 -> (target as ActionLambda).invoke()
            else -> {
                val fragment = target as SettingAccountFragment
                fragment.lazyTracker.value.show()
                fragment.viewModel.requestAuthEmail()
            }
        }
    }
}
