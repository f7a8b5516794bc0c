/*
 * A callback taking a nullable Long that dismisses the tooltip view's popup window when invoked.
 */
package campaign.ui

import com.zenvitec.booster.internal.feature.campaign.presentation.TooltipView

internal class TooltipDismissAction(
    private val tooltipView: TooltipView
) : (Long?) -> Unit {
    override fun invoke(delay: Long?) {
        tooltipView.popupWindow.dismiss()
    }
}
