/*
 * Sends the user to this app's store page whenever the bound button reports an action, whatever
 * kind of action it is.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ComponentView.Action

internal class AppMarketActionListener(private val activity: CampaignActivity) :
    ComponentView.ActionListener {
    override fun onAction(action: Action) {
        activity.startAppMarketActivity()
    }
}
