/*
 * Wraps a campaign action in a no-argument function that asks the activity's view model to act on
 * the action URL of the attendance campaign's component.
 */
package app.campaign.ui

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity

class ActionCampaignLambda(@JvmField val activity: CampaignActivity, @JvmField val attendance: CampaignType.Attendance) : Function0<Unit> {

    override fun invoke() {
        this.actionCampaign()
    }

    fun actionCampaign() {
        activity.viewModel.actionCampaign(attendance.component.action.actionUrl)
    }
}
