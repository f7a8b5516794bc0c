/*
 * Dismisses the reward message dialog on click; both branches dismiss, so the kind never changes
 * the outcome.
 */
package app.campaign.ui

import android.view.View

import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignRewardMessageDialog

internal class DismissDialogClickListener(@JvmField val dialog: CampaignRewardMessageDialog, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) { when (kind) {
        0 -> { dialog.dismiss() }
        else -> { dialog.dismiss() }
    } }
}
