/*
 * Wraps a campaign action as a no-argument function that tells the component listener to fetch the
 * action's URL through a FetchUrl action.
 */
package app.campaign.ui

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.component.ComponentView

class FetchActionUrlLambda(@JvmField val listener: ComponentView.ActionListener, @JvmField val action: CampaignAction) : Function0<Unit> {

    override fun invoke() {
        this.fetchActionUrl()
    }

    fun fetchActionUrl() {
        listener.onAction(ComponentView.Action.FetchUrl(action.actionUrl))
    }
}
