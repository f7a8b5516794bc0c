/*
 * Forwards FetchUrl actions from the attendance V2 view to the activity's view model as a campaign
 * action, and ignores every other kind of action.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ComponentView.Action

internal class AttendanceV2ActionListener(private val activity: CampaignActivity) :
    ComponentView.ActionListener {
    override fun onAction(action: Action) {
        if (action is Action.FetchUrl) {
            activity.viewModel.actionCampaign(action.url)
        }
    }
}
