/*
 * Reloads the campaign from the activity's launch intent once the reward message dialog has been
 * detached from its window.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

internal class ModularRewardMessageDialogListener(private val activity: CampaignActivity) :
    CampaignRewardMessageDialog.CampaignRewardMessageDialogListener {
    override fun onCampaignRewardMessageDialogDetachedFromWindow() {
        activity.loadCampaignFromIntent()
    }
}
