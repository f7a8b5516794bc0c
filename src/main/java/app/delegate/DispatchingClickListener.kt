package app.delegate

import android.view.View
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.component.SecretRewardItem
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivity

// Click listener that runs the action selected by [kind].
class DispatchingClickListener(@JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each kind fixes which action runs; a kind that matches no branch does nothing.
        when (kind) {
            // This branch only evaluates the companion object and discards it; the click has no
            // visible effect.
            0 -> MyRewardsFragment.Companion
            // Kinds 1 to 3 only consume the click, like the empty listeners BottomSheetDialogBase
            // sets on its content and TicketBottomView/TicketTopView on their roots.
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> {
                // The registered listener is optional; the user event is tracked even when none is
                // set.
                BuzzBoosterCampaign.optInMarketingCampaignMoveButtonClickListener?.onClick()
                UserEventTracker.track(UserEventType.OPT_IN_MARKETING_MOVE_BUTTON_CLICK)
            }
            5 -> SolraTorFragment.Companion
            6 -> SecretRewardItem.Companion
            7 -> ElreRexActivity.Companion
        }
    }

    private fun handleClick(view: View) {
    }
}
