/*
 * Wraps two fragment-bound actions as one no-argument function chosen by kind. Kind 0 returns its
 * dialog built but not shown, so the caller decides when to show it.
 */
package ui.setting.account

import androidx.navigation.fragment.findNavController
import app.tellenia.MessageDialog
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.setting.account.SettingAccountFragment

internal class SettingAccountFragmentAction(
    private val fragment: SettingAccountFragment,
    private val kind: Int,
) : () -> Any? {
    // kind 0 builds a progress dialog; any other kind pops the back stack
    override fun invoke(): Any? =
        when (kind) {
            0 -> MessageDialog.Builder(fragment.requireContext())
                .content(fragment.getString(R.string.show_certification_dialog))
                .showProgress()
                .canceledOnTouchOutside(false).build()
            else -> {
                fragment.findNavController().popBackStack()
                // The explicit Unit makes this branch return no value rather than popBackStack's
                // Boolean.
                Unit
            }
        }
}
