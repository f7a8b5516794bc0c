/*
 * Turns a view click into one of two billing fragment actions, chosen by the target state fixed at
 * construction. State 0 sends a reward click event and then has the view model check the user
 * certificate; any other state calls the fragment's back-key handler.
 */
package billing4

import android.view.View
import com.lorsatra.wplay.billing.BillingFragment
import com.lorsatra.wplay.reward.AnalyticsEvent

internal class BillingClickListener(private val fragment: BillingFragment, private val targetState: Int) :
    View.OnClickListener {

    // 0 opens the cash item flow; any other value goes back
    override fun onClick(v: View) {
        when (targetState) {
            0x0 -> onClickItem()
            else -> onClickReturnToPrevious()
        }
    }

    private fun onClickItem() {
        fragment.rewardEventController.sendEvent(AnalyticsEvent.OnClickReward("/setting", "/setting_cash"))
        fragment.billingViewModel.checkUserCert()
    }

    private fun onClickReturnToPrevious() {
        fragment.doOnKeyBack()
    }

}
