/*
 * Wraps finishing the campaign activity in a no-argument function so it can be passed as a
 * callback.
 */
package app.campaign.ui

import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity

class FinishActivityLambda(@JvmField val activity: CampaignActivity) : Function0<Unit> {

    override fun invoke() {
        this.finishActivity()
    }

    fun finishActivity() {
        activity.finish()
    }
}
