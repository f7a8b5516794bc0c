package app.tv.injection

import android.view.View
import com.lorsatra.wplay.tv.fragment.TvMobileUpgradeFragment

/**
 * Click listener for the buttons of [TvMobileUpgradeFragment]; [kind] 1 opens the group
 * members or finishes, every other kind starts the upgrade billing.
 */
internal class TvMobileUpgradeClickListener(
    private val fragment: TvMobileUpgradeFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val frag = fragment
        // Only kind 1 has its own behaviour; all other values fall through to billing.
        if (kind == 1) {
            frag.openGroupMembersOrFinish()
        } else {
            frag.startUpgradeBilling()
        }
    }
}
