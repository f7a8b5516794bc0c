/*
 * Tooltip widget callback bound to one shown tooltip and the hash code of the parent view hosting
 * it; it frees that parent in the manager on close or failure, and persists the shown flag after a
 * user close.
 */
package app.tooltip3

import app.tooltipmodel.TooltipType
import app.tooltipwidget.Tooltip

class TooltipCloseCallback(
    val config: TooltipUiConfiguration,
    val owner: TooltipManager,
    val type: TooltipType,
    val parentId: Int,
) : Tooltip.Callback {
    override fun onTooltipClose(closedTooltip: Tooltip.TooltipView, fromUser: Boolean, containsTouch: Boolean) {
        // Closes not made by the user never persist the flag, so such a tooltip can appear again
        // later.
        if (fromUser && config.rememberWhenClose) {
            owner.onCloseTooltip(type)
        }
        // Kotlin resolves remove(Int) on this list to removal by value, not by index.
        owner.tooltipAddedParentIds.remove(parentId)
    }

    override fun onTooltipFailed(view: Tooltip.TooltipView) {
        owner.tooltipAddedParentIds.remove(parentId)
    }

    override fun onTooltipHidden(view: Tooltip.TooltipView) {
    }

    override fun onTooltipShown(view: Tooltip.TooltipView) {
    }
}
