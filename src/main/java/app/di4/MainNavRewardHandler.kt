/*
 * Two callbacks chosen by id. Id 0 treats target as MainNavActivity, closes the reward tooltip,
 * logs a reward click and opens the reward page, using the path for index in both steps. Any other
 * id forwards to the party page's bottom-padding update and returns its result.
 */
package app.di4

import app.tooltipmodel.TooltipType
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.party.partypage.PartyPageFragment
import com.lorsatra.wplay.reward.AnalyticsEvent

class MainNavRewardHandler(val target: Any, val index: Int, val id: Int) : Any(), (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val activity = target as MainNavActivity
                activity.tooltipController.onCloseTooltip(TooltipType.REWARD)
                val path = activity.getPath(index)
                activity.rewardEventController.sendEvent(AnalyticsEvent.OnClickReward(null, path))
                activity.tryShowRewardPage(path)
                return Unit
            }
            else -> {
                return PartyPageFragment.updateBottomPadding(target as PartyPageFragment, index, p1 as Int?)
            }
        }
    }
}
