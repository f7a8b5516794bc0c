package tv.fragment

import com.lorsatra.tv.ui.setting.alert.TvUpgradeModalFragment

internal class TvUpgradeModalAction(
    private val fragment: TvUpgradeModalFragment,
    private val action: Int,
) : () -> Unit {
    // 0 upgrades the ticket, 1 closes the hosting activity, any other value handles the upgraded ticket
    override fun invoke() {
        when (action) {
            // Passes an action of 2 as the callback, so once the upgrade finishes,
            // handleUpgradeTicket runs.
            0 -> fragment.viewModel.upgradeTicket(TvUpgradeModalAction(fragment, 2))
            1 -> fragment.requireActivity().finish()
            else -> fragment.handleUpgradeTicket()
        }
    }
}
