package tv.cash

import com.lorsatra.tv.ui.cash.ChargingCashFragment

class ChargingCashAction(
    private val fragment: ChargingCashFragment,
    private val kind: Int
) : () -> Unit {
    // Kind 0 restores the purchase; any other kind leaves the screen.
    override fun invoke() {
        // Any value other than 0 falls through to back navigation.
        when (kind) {
            0 -> fragment.onClickRestore()
            else -> fragment.activity?.onBackPressed()
        }
    }
}
