/*
 * Forwards FetchUrl actions from the stamp view to the activity's view model; other actions do
 * nothing, and viewModel is read only when an action arrives.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ComponentView.Action

internal class StampActionListener(private val activity: CampaignActivity) :
    ComponentView.ActionListener {
    override fun onAction(action: Action) {
        if (action is Action.FetchUrl) {
            activity.viewModel.actionCampaign(action.url)
        }
    }
}
