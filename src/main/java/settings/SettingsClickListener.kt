/*
 * Runs one settings action, chosen by a fixed code. The actions are going back, opening the
 * inquiry page, or opening the point history page.
 */
package settings

import android.view.View
import com.zenvitec.selberen.benefit.presentation.feed.settings.SettingsFragment

class SettingsClickListener(
    val fragment: SettingsFragment,
    val action: Int,
) : View.OnClickListener {
    // action: 0 = back, 1 = inquiry page, anything else = Naver Pay point history
    override fun onClick(v: View?) {
        when (action) {
            // Pops the top entry of the fragment's parent back stack.
            0 -> fragment.parentFragmentManager.popBackStack()
            // Passes the feed config's unit id when a config exists, otherwise the fragment's own
            // unitId; requireContext throws if the fragment is detached.
            1 -> fragment.feedNavigator.showInquiryPage(
                fragment.requireContext(),
                fragment.feedConfig?.unitId ?: fragment.unitId
            )
            else -> fragment.feedNavigator.openNaverpayPointHistoryPage(fragment.requireContext())
        }
    }
}
